/*
 * Connects the emoji ViewPager to the tab strip. setup creates the pager adapter and registers
 * this object for page changes, and it must run before setCurrentPage. After that, tab taps move
 * the pager through setCurrentPage. Swipes come back through onPageSelected, which highlights the
 * matching tab and reloads the recent page when it is shown.
 */
package com.mellezo.emojilib.tabs;

import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.mellezo.emojilib.R;
import com.mellezo.emojilib.adapters.EmojiPagerAdapter;

public class PageChangeHandler implements ViewPager.OnPageChangeListener {
    private ViewPager pager;
    private EmojiPagerAdapter pagerAdapter;
    private final TabController tabController;

    public PageChangeHandler(TabController tabController) {
        this.tabController=tabController;
    }

    public void setup(AppCompatActivity activity,View rootView){
        pager = (ViewPager) rootView.findViewById(R.id.pager);
        pagerAdapter = new EmojiPagerAdapter(activity);
        pager.setAdapter(pagerAdapter);
        pager.setOnPageChangeListener(this);
    }

    @Override public void onPageScrolled(int position, float offset, int offsetPixel) {  }

    @Override public void onPageSelected(int position) {
        tabController.selectTab(position);
        // Reloads page 0 each time it is selected, so emojis picked on other pages appear there.
        if (position == 0) { pagerAdapter.refresh(); }
    }

    @Override public void onPageScrollStateChanged(int state) { }

    public void setCurrentPage(int index) {
        pager.setCurrentItem(index);
    }
}
