/*
 * Shows a status line for a contact using values copied into the fragment arguments, not the
 * contact object itself. newInstance stores the fields, and onCreateView reads back the online
 * flag and last-seen time to choose the text.
 */
package com.mellezo.messaging;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mellezo.R;
import com.mellezo.greendao.Contact;
import com.mellezo.utils.TimeAgo;

import java.util.Date;

public class ContactStatusFragment extends Fragment {

    private Context context;

    @Deprecated
    public ContactStatusFragment() {
    }

    public static ContactStatusFragment newInstance(Contact contact) {
        ContactStatusFragment fragment = new ContactStatusFragment();
        Bundle args = new Bundle();
        args.putString("mob_number", contact.getName());
        args.putString("name", contact.getPhone());
        args.putBoolean("online", contact.getMuted());
        // Stores the time as epoch milliseconds, so getDeletedAt must not return null here.
        args.putLong("last_seen", contact.getDeletedAt().getTime());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.header_username, container, false);

        Bundle args = getArguments();

        Boolean online = args.getBoolean("online");
        Date last_seen = new Date(args.getLong("last_seen"));

        TextView statsView = ((TextView) rootView.findViewById(R.id.user_stats_view));
        // The online key holds the contact's muted flag. When it is set, the app name string is
        // shown; otherwise the line shows a last-seen label with a day label for the stored time.
        if (online)
            statsView.setText(context.getString(R.string.wyspr_app_name));
        else {
            String lastSeen = context.getString(R.string.last_seen) + context.getString(R.string.last_seen_separator);
            statsView.setText(lastSeen + " " + new TimeAgo(context, last_seen).getDayLabel());
        }

        return rootView;
    }

    /**
     * The context is captured here and used in onCreateView, which runs after attach.
     */
    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        this.context = context;
    }
}
