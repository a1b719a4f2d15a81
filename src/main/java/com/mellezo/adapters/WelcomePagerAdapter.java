package com.mellezo.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.mellezo.views.welcome.WelcomeFragment;

/**
 * Welcome pager with a fixed number of pages, each built as a WelcomeFragment from its index.
 */
public class WelcomePagerAdapter extends android.support.v4.app.u {
    public WelcomePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment a(int index) {
        return WelcomeFragment.newInstance(index);
    }

    @Override
    public int b() {
        // The fixed page count; WelcomeFragment.newInstance must accept every index it implies.
        return 3;
    }
}
