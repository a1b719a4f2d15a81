/*
 * Sets up a horizontal RecyclerView of title tabs, then highlights and scrolls to the tab that
 * matches the pager's page. Calls must go init, then setPagerController, then selectTab, because
 * each step uses what the one before it created.
 */
package com.mellezo.livestickerslib.controller;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mellezo.livestickerslib.R;
import com.mellezo.livestickerslib.adapter.TitleAdapter;

public class TitleTabsController {

    private PagerController pagerController;
    private RecyclerView tabList;
    private TitleAdapter adapter;

    private AppCompatActivity activity;

    public void init(AppCompatActivity act, View parent) {
        activity = act;

        tabList = (RecyclerView) parent.findViewById(R.id.titleTabs);
        tabList.setHasFixedSize(true);
        tabList.setLayoutManager(new LinearLayoutManager(act, LinearLayoutManager.HORIZONTAL, false));
    }

    public void setPagerController(PagerController controller) {
        pagerController = controller;
        // The adapter is built here rather than in init because it needs the pager controller,
        // which only arrives after init.
        adapter = new TitleAdapter(activity, tabList, R.layout.item_title, pagerController);
        tabList.setAdapter(adapter);
    }

    public void selectTab(int position) {
        adapter.setSelectedIndex(position);
        tabList.scrollToPosition(position);
    }

}
