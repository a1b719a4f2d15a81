/*
 * Backs a sticky-header list for choosing a contact. It keeps the full contact list and a filtered
 * view that starts as that same list; ContactFilter replaces the filtered view, and getCount,
 * getContact and getView all read from it. Each row shows a letter placeholder, which Picasso
 * replaces with a circle-cropped remote thumbnail only when the contact's getArchived is true.
 * Every row sits under one header with a fixed label.
 */
package com.mellezo.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.squareup.picasso.Picasso;
import com.mellezo.R;
import com.mellezo.greendao.Contact;
import com.mellezo.messaging.ContactSelectActivity;
import com.mellezo.service.images.S3Uploader;
import com.mellezo.utils.CircleTransform;
import com.mellezo.utils.HasDpSender;
import com.mellezo.utils.ImageUtils;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class ContactSelectAdapter extends BaseAdapter implements Filterable, StickyListHeadersAdapter {

    private final ContactSelectActivity activity;
    /**
     * Package-private so ContactFilter can replace it; positions handed to callers index this
     * list, not allContacts.
     */
    List<Contact> filteredContacts;
    /**
     * The list ContactFilter scans, stored by reference as the caller passed it.
     */
    final List<Contact> allContacts;
    private final LayoutInflater inflater;
    /**
     * One filter per adapter, built with this adapter so its results land back in
     * filteredContacts.
     */
    private final ContactFilter filter = new ContactFilter(this);

    public ContactSelectAdapter(ContactSelectActivity activity, List<Contact> contacts) {
        this.activity = activity;
        allContacts = contacts;
        filteredContacts = contacts;
        inflater = LayoutInflater.from(this.activity);
    }

    @Override
    public int getCount() {
        return filteredContacts.size();
    }

    @Override
    public Object getItem(int position) {
        return getContact(position);
    }

    public Contact getContact(int position) {
        return filteredContacts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions in the filtered list, so the same id can name a different contact
        // after filtering.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ContactViewHolder holder;
        // A holder is built only for a fresh row; recycled rows reuse the holder stored in their
        // tag, which saves the findViewById lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.invite_item_theirs, parent, false);
            holder = new ContactViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ContactViewHolder) convertView.getTag();
        }
        Contact item = filteredContacts.get(position);

        // The thumbnail URL is built from getName at size 256.
        String url = S3Uploader.thumbnailUrl(item.getName(), 256);
        // getPhone must be non-empty, since its first character becomes the placeholder letter.
        String letter = item.getPhone().substring(0, 1);
        int size = activity.getResources().getDimensionPixelSize(R.dimen.dp_48);

        TextDrawable placeholder = ImageUtils.buildImageRequest(item.getPhone() + item.getName(), letter, size);

        if (item.getArchived()) {
            // Picasso shows the placeholder until the thumbnail loads, crops the image to a
            // circle, and uses a HasDpSender built from the URL and the activity's serviceClient
            // as the load callback.
            Picasso.with(activity).load(url).placeholder(placeholder)
                    .transform(new CircleTransform())
                    .into(holder.avatar, new HasDpSender(url, activity.serviceClient));
        } else {
            // Set directly so a recycled row drops whatever image it last showed.
            holder.avatar.setImageDrawable(placeholder);
        }

        // The name view shows getPhone and the phone view shows getAvatarUri.
        holder.name.setText(item.getPhone());
        holder.phone.setText(item.getAvatarUri());

        return convertView;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        // A header view is reused when one is offered; only its label is set again.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.list_choice_header, parent, false);
        }
        TextView headerText = (TextView) convertView.findViewById(R.id.choice_header);
        headerText.setText(activity.getString(R.string.label_contacts));
        return convertView;
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    @Override
    public long getHeaderId(int position) {
        // A constant id places every row under a single header.
        return 0;
    }

}
