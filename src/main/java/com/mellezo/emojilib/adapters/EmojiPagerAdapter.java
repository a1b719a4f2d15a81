/*
 * Supplies the six emoji pages of a ViewPager, each an inflated GridView with its own
 * EmojiGridAdapter. Page 0 shows a snapshot of RecentEmojis. Pages 1 to 5 show fixed
 * EmojiCategories arrays. The adapter of the most recently built page 0 is kept, so refresh can
 * reload the recent snapshot without rebuilding the page.
 */
package com.mellezo.emojilib.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.mellezo.emojilib.EmojiCategories;
import com.mellezo.emojilib.RecentEmojis;
import com.mellezo.emojilib.R;

import java.util.List;

public class EmojiPagerAdapter extends PagerAdapter {
    private final Context context;
    private final LayoutInflater inflater;
    /**
     * Set only when page 0 is created, and replaced if the pager destroys and recreates that page.
     */
    private EmojiGridAdapter gridAdapter;

    public EmojiPagerAdapter(Context context) {
        this.context=context;
        inflater = LayoutInflater.from(context);
    }

    private View createGrid(int position,ViewPager container){
        View rootView= inflater.inflate(R.layout.emoji_grid,container,false);

        GridView gridView = (GridView) rootView.findViewById(R.id.emoji_gridView);
        EmojiGridAdapter adapter = new EmojiGridAdapter(context,getPageEmojis(position));

        //Dirty hack
        if(position==0){
            this.gridAdapter=adapter;
        }

        gridView.setAdapter(adapter);
        return rootView;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ViewPager pager=(ViewPager) container;
        View rootView=createGrid(position,pager);
        pager.addView(rootView);
        return rootView;
    }

    @Override
    public int getCount() {
        // Must match the cases 0 to 5 in getPageEmojis. Any other index throws there.
        return 6;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Each page object is its root view, as returned by instantiateItem.
        return view==o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object view) {
        container.removeView((View) view);
    }

    private int[] getPageEmojis(int position){
        switch(position) {
            case 0:
                // Copied into a new array, so later addRecent calls do not show until refresh
                // builds a fresh copy.
                List<Integer> recentList = RecentEmojis.getInstance(context).getRecent();
                if(recentList==null){
                    return null;
                }
                int[] recentArray = new int[recentList.size()];
                for (int i = 0; i < recentList.size(); i++) {
                    recentArray[i] = recentList.get(i);
                }
                return recentArray;
            case 1:
                return EmojiCategories.peopleCodes;
            case 2:
                return EmojiCategories.natureCodes;
            case 3:
                return EmojiCategories.foodCodes;
            case 4:
                return EmojiCategories.activityCodes;
            case 5:
                return EmojiCategories.symbolCodes;
            default:
                // An Error rather than an exception, so ordinary catch blocks for Exception do not
                // catch it.
                throw new Error("Unknown page index");
        }
    }


    /**
     * Refresh the recently used page. Currently called when visiting the page.
     */
    public void refresh() {
        // Does nothing before page 0 has been instantiated.
        if(gridAdapter!=null){
            gridAdapter.setEmojis(getPageEmojis(0));
        }
    }

}
