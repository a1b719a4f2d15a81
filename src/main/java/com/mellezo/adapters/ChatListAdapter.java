/*
 * Backs a sticky-header contact list. getView binds each visible Contact into a recycled row
 * through ChatListViewHolder, and ChatListFilter narrows which rows are shown. Two lists are kept:
 * contacts is the full list and filteredContacts is what the list displays, and both hold the same
 * Contact objects. updateStatus finds a contact by name in the full list, writes the new status
 * onto that object and redraws, so the change appears whichever list currently shows it.
 */
package com.mellezo.adapters;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.mellezo.R;
import com.mellezo.greendao.Contact;
import com.mellezo.gson.recv.FriendStatusChange;
import com.mellezo.service.images.S3Uploader;
import com.mellezo.utils.CircleTransform;
import com.mellezo.utils.HasDpSender;
import com.mellezo.utils.ImageUtils;
import com.mellezo.views.NewChatListActivity;

import java.util.Date;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class ChatListAdapter extends BaseAdapter implements Filterable, StickyListHeadersAdapter {
    /**
     * Full, unfiltered list; ChatListFilter and indexOfNumber read from it, and nothing here
     * replaces it.
     */
    final List<Contact> contacts;
    /**
     * Starts as the very same list as contacts and is swapped for a new list by
     * ChatListFilter.publishResults; getCount, getContact and getView read only this one.
     */
    List<Contact> filteredContacts;
    private final ChatListFilter filter = new ChatListFilter(this);
    private final NewChatListActivity activity;
    private final LayoutInflater inflater;

    public ChatListAdapter(final NewChatListActivity activity, final List<Contact> contacts) {
        this.activity = activity;
        this.contacts = contacts;
        this.filteredContacts = contacts;
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public Object getItem(int position) {
        return getContact(position);
    }

    @Override
    public int getCount() {
        return filteredContacts.size();
    }

    public Contact getContact(int position) {
        return filteredContacts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they change whenever filtering changes which rows are shown.
        return position;
    }

    @Override
    public View getView(int position, View view, final ViewGroup parent) {
        ChatListViewHolder viewHolder;
        // A null view means there is nothing to recycle, so a row is inflated and its holder
        // stored in the tag; recycled rows reuse that tag instead of looking their views up again.
        if (view == null) {
            view = inflater.inflate(R.layout.chat_list_item, parent, false);
            viewHolder = new ChatListViewHolder(this, view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ChatListViewHolder) view.getTag();
        }

        final Contact contact = filteredContacts.get(position);
        String name = contact.getName();
        String avatarUrl = S3Uploader.thumbnailUrl(name, 256);
        // The placeholder text is the first character of the phone value; an empty phone string
        // makes substring throw here.
        String textToShow = contact.getPhone().substring(0, 1);
        int size = activity.getResources().getDimensionPixelSize(R.dimen.chat_list_item_avatar);
        Drawable placeHolder = ImageUtils.buildImageRequest(contact.getPhone() + contact.getName(), textToShow, size);

        // Only archived contacts get a network thumbnail, which Picasso loads over the placeholder
        // and crops round; all other contacts show just the placeholder drawable.
        if (contact.getArchived()) {
            Picasso.with(activity)
                    .load(avatarUrl)
                    .placeholder(placeHolder)
                    .transform(new CircleTransform())
                    .into(viewHolder.avatar, new HasDpSender(avatarUrl, activity.serviceClient));
        } else {
            viewHolder.avatar.setImageDrawable(placeHolder);
        }

        // The name view shows the phone value and the status view shows the avatar URI field,
        // which updateStatus fills with the status text.
        viewHolder.name.setText(contact.getPhone());

        viewHolder.status.setText(contact.getAvatarUri());

        return view;
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    @Override
    public View getHeaderView(final int position, View view, ViewGroup parent) {
        if (view == null) {
            // Inflated only when there is no view to reuse; every header shows the app name.
            view = LayoutInflater.from(activity).inflate(R.layout.list_header, parent, false);
        }
        final TextView textView = (TextView) view.findViewById(R.id.textView1);
        textView.setText(activity.getString(R.string.app_name));
        return view;
    }

    @Override
    public long getHeaderId(int position) {
        // One id for every position puts the whole list under a single sticky header.
        return 0;
    }

    /**
     * Linear search of the full list that compares getName, not getPhone, with the given number.
     * It returns the first match's index or -1, and the index points into contacts, not
     * filteredContacts.
     */
    public int indexOfNumber(String mob_number) {
        final int count = contacts.size();
        for(int i = 0 ; i < count; ++i) {
            final String name = contacts.get(i).getName();
            if(name.equals(mob_number)) {
                return i;
            }
        }
        return -1;
    }

    public void updateStatus(final FriendStatusChange record) {
        final int index = indexOfNumber(record.mob_number);
        if(index != -1) {
            final Contact contact = contacts.get(index);
            // status_date is read as epoch milliseconds, which is what the Date(long) constructor
            // expects.
            final Date date = new Date(record.status_date);
            contact.setAvatarUri(record.status);
            contact.setLastSeen(date);
            // A redraw is needed because the edit is made on the Contact itself; filteredContacts
            // holds the same object, so a visible row picks up the new values.
            notifyDataSetChanged();
        }
    }
}
