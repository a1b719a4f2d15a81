/*
 * Builds the pages of the sticker panel. Page 0 is the recent-stickers grid, and each later page
 * is one pack's grid, taken from StickerPaths.listPreviewDirs at index position - 1. The page
 * count is read once in the constructor and does not change after that. Each page is a GridView
 * backed by a StickerAdapter tied to the pager. The recent grid carries a tag so refreshGrid can
 * find it and swap in a fresh adapter, and the recent stickers are saved each time a page is
 * destroyed.
 */
package com.mellezo.livestickerslib.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.mellezo.livestickerslib.R;
import com.mellezo.livestickerslib.StickerTag;
import com.mellezo.livestickerslib.util.RecentStickers;
import com.mellezo.livestickerslib.util.StickerPaths;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StickerPagerAdapter extends PagerAdapter implements AdapterView.OnItemClickListener {

    private final Context context;
    private int pageCount;

    private final LayoutInflater inflater;

    public StickerPagerAdapter(Context context) {
        this.context = context;
        // Counted only here, so packs added later do not change getCount for this adapter.
        pageCount = StickerPaths.listPreviewDirs(context).length;

        inflater = LayoutInflater.from(context);
    }

    private View createPageView(int position, ViewPager container) {

        View page = inflater.inflate(R.layout.layout_grid, container, false);
        GridView gridview = (GridView) page.findViewById(R.id.emoji_gridView);
        StickerAdapter stickerAdapter;
        if(position == 0) {
            // The id is boxed to Integer. findViewWithTag in refreshGrid compares with equals
            // against the autoboxed id, so it matches this grid.
            gridview.setTag(Integer.valueOf(R.id.TAG_VIEW_PAGER_GRID));
            List<StickerTag> recentList = RecentStickers.getInstance(context).getRecent();
            stickerAdapter = StickerAdapter.create(context, recentList, container);
        } else {
            String packName = StickerPaths.listPreviewDirs(context)[position - 1].getName();
            String[] stickers = StickerPaths.listPreviewNames(context, packName);
            // Copied into an ArrayList because StickerAdapter may insert a download entry at index
            // 0. The fixed-size list returned by Arrays.asList would reject that insert.
            stickerAdapter = StickerAdapter.create(context, packName, new ArrayList<String>(Arrays.asList(stickers)), container);
        }
        gridview.setAdapter(stickerAdapter);

        gridview.setOnItemClickListener(this);

        return page;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        ViewPager vp = (ViewPager) container;

        View result = createPageView(position, vp);
        vp.addView(result);
        return result;
    }

    @Override
    public int getCount() {
        // One extra page holds the recent stickers, so three pack directories give four pages.
        return pageCount + 1;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object o) {
        container.removeView((View) o);
        // Saves the recent list each time a page leaves the pager.
        RecentStickers.getInstance(context).save();
    }

    public void refreshGrid(ViewPager vp) {
        GridView gridview = (GridView) vp.findViewWithTag(R.id.TAG_VIEW_PAGER_GRID);
        List<StickerTag> recentList = RecentStickers.getInstance(context).getRecent();
        // A new adapter over the current recent list replaces the old one, which rebuilds the
        // recent grid's cells.
        StickerAdapter stickerAdapter = StickerAdapter.create(context, recentList, vp);
        gridview.setAdapter(stickerAdapter);
    }
}
