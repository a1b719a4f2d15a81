/*
 * Backs a filterable multi-select list of contacts to invite. Each Contact is wrapped in an
 * InviteContact that carries a selected flag. Rows are read from filteredContacts, which starts as
 * the full list and is replaced by InviteFriendsFilter. toggleSelection flips a row's flag, keeps
 * a set of the selected rows' getName values in step, redraws, and reports the new count to the
 * Context, which must implement InviteFriendsCallback.
 */
package com.mellezo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.amulyakhare.textdrawable.TextDrawable;
import com.mellezo.R;
import com.mellezo.greendao.Contact;
import com.mellezo.utils.ImageUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class InviteFriendsAdapter extends BaseAdapter implements Filterable {

    private final LayoutInflater inflater;
    /**
     * The full list of wrappers; InviteFriendsFilter scans it, and addContacts and clearContacts
     * change it in place.
     */
    final List<InviteContact> contacts;
    /**
     * Holds the getName of each selected contact. Because it is a set, two selected contacts that
     * share one getName count as 1, and deselecting either one removes that entry.
     */
    private HashSet<String> selectedNumbers;
    private InviteFriendsCallback callback;
    private int avatarSize;
    /**
     * Package-private so InviteFriendsFilter can replace it; the positions passed to getContact
     * and toggleSelection index this list.
     */
    List<InviteContact> filteredContacts;

    private final InviteFriendsFilter filter = new InviteFriendsFilter(this);

    public InviteFriendsAdapter(Context context, List<Contact> contactList) {
        inflater = LayoutInflater.from(context);
        final int size = contactList.size();
        contacts = new ArrayList<>(size);

        for (int i = 0; i < size; i++) {
            final Contact contact = contactList.get(i);

            contacts.add(new InviteContact(this, contact));
        }
        // Both fields point at the same list, so addContacts and clearContacts reach the shown
        // rows until a filter result replaces filteredContacts.
        filteredContacts = contacts;

        this.selectedNumbers = new HashSet<>();
        // The cast happens once here, so a Context that does not implement InviteFriendsCallback
        // fails at construction with a message naming it.
        try {
            callback = (InviteFriendsCallback) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement InviteFriendsCallback");
        }
        // The pixel size is read once and reused for every placeholder.
        avatarSize = context.getResources().getDimensionPixelSize(R.dimen.dp_48);
    }

    /**
     * Appends new wrappers, all unselected, and redraws. Once a filter has run, the shown list is
     * a separate list and gets these rows only when filtering runs again.
     */
    public void addContacts(List<Contact> contactList) {
        final int s = contactList.size();
        for (int i = 0; i < s; i++) {
            final Contact contact = contactList.get(i);

            contacts.add(new InviteContact(this, contact));
        }

        notifyDataSetChanged();
    }

    /**
     * Clears only the wrapper list; no redraw is triggered here, and selectedNumbers keeps its
     * entries.
     */
    public void clearContacts() {
        contacts.clear();
    }

    @Override
    public int getCount() {
        return filteredContacts.size();
    }

    @Override
    public Object getItem(int position) {
        return getContact(position);
    }

    public InviteContact getContact(int position) {
        return filteredContacts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        InviteViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.invite_item, parent, false);
            holder = new InviteViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (InviteViewHolder) convertView.getTag();
        }
        InviteContact contact = filteredContacts.get(position);
        // The name view shows getPhone and the phone view shows getName.
        holder.name.setText(contact.getPhone());
        holder.phone.setText(contact.getName());

        // Both branches set both visibilities, because a recycled row may last have shown the
        // other state.
        if (contact.selected) {
            holder.avatar.setVisibility(View.GONE);
            holder.checkMark.setVisibility(View.VISIBLE);
        } else {
            // getPhone must be non-empty to supply the avatar letter.
            String letter = contact.getPhone().substring(0, 1);

            TextDrawable avatar = ImageUtils.buildImageRequest(contact.getPhone() + contact.getName(), letter, avatarSize);
            holder.avatar.setImageDrawable(avatar);

            holder.avatar.setVisibility(View.VISIBLE);
            holder.checkMark.setVisibility(View.GONE);
        }

        return convertView;
    }

    public void toggleSelection(int position) {
        // The position indexes the filtered list, which is the same list getView drew from.
        final InviteContact contact = filteredContacts.get(position);

        contact.selected = !contact.selected;
        if (contact.selected) {
            // The set tracks getName, the same value the phone view shows.
            selectedNumbers.add(contact.getName());
        } else {
            selectedNumbers.remove(contact.getName());
        }
        this.notifyDataSetChanged();
        // The callback fires after the redraw with the set's size, for example 3 after a third
        // distinct getName is selected.
        callback.onCountChanged(selectedNumbers.size());
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    public int getSelectedCount() {
        return selectedNumbers.size();
    }

    public HashSet<String> getSelectedNumbers() {
        return selectedNumbers;
    }


}
