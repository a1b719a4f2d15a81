/*
 * Builds one page of the welcome pager: newInstance stores a page index in the fragment's
 * arguments, and onCreateView reads it back to pick the matching image, title and tagline from
 * three parallel resource arrays.
 */
package com.mellezo.views.welcome;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellezo.R;

/**
 * One welcome page: a feature's picture, title and tagline.
 */
public class WelcomeFragment extends Fragment {

    /**
     * The three arrays are parallel: entry i of each belongs to page i, so they must keep the same
     * length and order.
     */
    private static final int[] IMAGES = {R.drawable.welcome_yolo, R.drawable.online_notif, R.drawable.schedule_msg};
    private static final int[] TITLES = {R.string.animated_stickers, R.string.online_notifications,
            R.string.scheduled_messages};
    private static final int[] TAGLINES = {R.string.animated_stickers_tagline,
            R.string.online_notification_tagline, R.string.schedule_messages_tagline};

    /**
     * index runs from 0 to 2.
     */
    public static Fragment newInstance(int index) {
        WelcomeFragment fragment = new WelcomeFragment();
        Bundle args = new Bundle();
        args.putInt("index", index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments exist only when the fragment came from newInstance, and an index outside 0 to
        // 2 throws when the arrays are indexed.
        int index = getArguments().getInt("index");
        View view = inflater.inflate(R.layout.fragment_welcome, container, false);
        ((ImageView) view.findViewById(R.id.welcome_image)).setImageResource(IMAGES[index]);
        ((TextView) view.findViewById(R.id.welcome_title)).setText(TITLES[index]);
        ((TextView) view.findViewById(R.id.welcome_tagline)).setText(TAGLINES[index]);
        return view;
    }
}
