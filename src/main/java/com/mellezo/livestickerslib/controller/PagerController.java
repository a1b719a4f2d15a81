/*
 * Keeps a ViewPager of sticker pages and a TitleTabsController in step: the pager reports page
 * changes here, and each selected page is mirrored to the tabs. init must run first, because
 * selectPage, getCurrentPage, reloadAdapter, hide and show all use the pager it looks up.
 */
package com.mellezo.livestickerslib.controller;

import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.mellezo.livestickerslib.R;
import com.mellezo.livestickerslib.adapter.StickerPagerAdapter;

public class PagerController implements ViewPager.OnPageChangeListener {

    private final TitleTabsController tabs;
    /**
     * reloadAdapter replaces this field, so a reference to the adapter held elsewhere can point at
     * the old one.
     */
    public StickerPagerAdapter adapter;
    private ViewPager pager;

    private AppCompatActivity activity;

    public PagerController(TitleTabsController tabs) {
        this.tabs = tabs;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        tabs.selectTab(position);
        // Page 0 gets its grid refreshed each time it becomes the selected page.
        if (position == 0) {
            adapter.refreshGrid(pager);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public void selectPage(int position) {
        pager.setCurrentItem(position);
    }

    public int getCurrentPage() {
        return pager.getCurrentItem();
    }

    public void init(AppCompatActivity act, View parent) {
        activity = act;
        pager = (ViewPager) parent.findViewById(R.id.pager);
        adapter = new StickerPagerAdapter(act);
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(this);
    }

    public void reloadAdapter() {
        // The index is read before setAdapter so that the same page can be restored afterwards
        // without animation.
        int currentItem = pager.getCurrentItem();
        adapter = new StickerPagerAdapter(activity);
        pager.setAdapter(adapter);
        pager.setCurrentItem(currentItem, false);
    }

    public void hide() {
        pager.setVisibility(View.INVISIBLE);
    }

    public void show() {
        pager.setVisibility(View.VISIBLE);
    }

}
