/*
 * Supplies a fixed three-page welcome pager, each page a WelcomeFragment built for its index from
 * 0 to 2. The state pager adapter may discard off-screen pages and call getItem again to recreate
 * them.
 */
package com.mellezo.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.mellezo.views.welcome.WelcomeFragment;

public class WelcomePagerAdapter extends FragmentStatePagerAdapter {
    public WelcomePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int index) {
        return WelcomeFragment.newInstance(index);
    }

    @Override
    public int getCount() {
        return 3;
    }
}
