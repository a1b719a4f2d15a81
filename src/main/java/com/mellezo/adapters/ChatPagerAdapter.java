/*
 * Supplies a two-page pager for one contact: page 0 holds a ContactInfoFragment and page 1 a
 * ContactStatusFragment, both built from the Contact passed to the constructor. getItemPosition
 * returns POSITION_NONE, so after notifyDataSetChanged the pager rebuilds its pages through
 * getItem instead of keeping the current fragments.
 */
package com.mellezo.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.mellezo.greendao.Contact;
import com.mellezo.messaging.ContactInfoFragment;
import com.mellezo.messaging.ContactStatusFragment;

public class ChatPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Shared by both pages and fixed for the adapter's life.
     */
    private final Contact contact;

    public ChatPagerAdapter(final FragmentManager fm, final Contact contact) {
        super(fm);
        this.contact = contact;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE; // pages are always recreated
    }

    @Override
    public Fragment getItem(final int position) {
        // Positions other than 0 and 1 would return null; getCount of 2 keeps the pager from
        // asking for them.
        Fragment fragment = null;
        switch (position) {
            case 0: // contact detail
                fragment = ContactInfoFragment.newInstance(contact);
                break;
            case 1:
                fragment = ContactStatusFragment.newInstance(contact);
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 2;
    }
}
