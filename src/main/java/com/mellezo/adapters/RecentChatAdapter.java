/*
 * Backs a sticky-header list of contacts, one row per contact, grouped under Today, Yesterday or
 * Older headers by each contact's createdAt date. The adapter keeps a master list, chats, and a
 * view list, filteredChats. Rows, counts and headers read filteredChats, while lookups and updates
 * by number work on chats. RecentChatFilter replaces filteredChats with a matching subset, and
 * until it first publishes, both fields point at the same list. Incoming messages update a contact
 * in chats and move it to the front, while friend status changes write into the contact without
 * redrawing.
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
import com.mellezo.gson.recv.FriendStatusChange;
import com.mellezo.greendao.Contact;
import com.mellezo.greendao.Message2;
import com.mellezo.service.images.S3Uploader;
import com.mellezo.utils.CircleTransform;
import com.mellezo.utils.HasDpSender;
import com.mellezo.utils.ImageUtils;
import com.mellezo.utils.TimeAgo;
import com.mellezo.views.recentchat.RecentChatActivity;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * Shows the last message exchanged with each contact.
 */
public class RecentChatAdapter extends BaseAdapter implements Filterable, StickyListHeadersAdapter {
    /**
     * Master list in display order. The index returned by indexOfNumber refers to this list, and
     * updateChatWithMessage expects that index.
     */
    final List<Contact> chats;
    /**
     * The list the view actually shows. Position arguments from the view index this list, not
     * chats.
     */
    List<Contact> filteredChats;
    private final RecentChatFilter filter = new RecentChatFilter(this);
    private final RecentChatActivity activity;
    private final LayoutInflater inflater;

    public RecentChatAdapter(RecentChatActivity activity, List<Contact> chats) {
        super();
        this.activity = activity;
        this.chats = chats;
        // This is the same list object as chats, so before any filtering, addChat and
        // updateChatWithMessage change what is shown directly.
        this.filteredChats = chats;
        this.inflater = LayoutInflater.from(activity);
    }

    /**
     * Puts the contact at the top of chats and redraws. Once a filter has published its own list,
     * the new row appears only after the next filtering.
     */
    public void addChat(final Contact chat) {
        chats.add(0, chat);
        notifyDataSetChanged();
    }

    @Override
    public View getHeaderView(int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = inflater.inflate(R.layout.sticky_header_recent_chats, viewGroup, false);
        }

        final Contact contact = filteredChats.get(position);

        final TextView textView = (TextView) view.findViewById(R.id.thread_date);
        Calendar now = Calendar.getInstance();
        Calendar updationDate = Calendar.getInstance();
        updationDate.setTime(contact.getCreatedAt());

        // Day-of-year is compared only within one calendar year. A date from last December seen in
        // early January falls under Older, and a future date gives a negative difference that also
        // lands under Older.
        if (now.get(Calendar.YEAR) == updationDate.get(Calendar.YEAR)) {
            final int difference = now.get(Calendar.DAY_OF_YEAR) - updationDate.get(Calendar.DAY_OF_YEAR);
            // Today
            if (difference == 0) {
                textView.setText(activity.getString(R.string.messages_date_today));
            }
            // Yesterday
            else if (difference == 1) {
                textView.setText(activity.getString(R.string.messages_date_yesterday));
            }

            // Older
            else {
                textView.setText(activity.getString(R.string.messages_date_older));
            }

        } else {
            textView.setText(activity.getString(R.string.messages_date_older));
        }

        return view;
    }

    @Override
    public long getHeaderId(int position) {
        final Contact contact = filteredChats.get(position);
        Calendar now = Calendar.getInstance();
        Calendar updationDate = Calendar.getInstance();
        updationDate.setTime(contact.getCreatedAt());
        long id = 2;

        if (now.get(Calendar.YEAR) == updationDate.get(Calendar.YEAR)) {
            final int difference = now.get(Calendar.DAY_OF_YEAR) - updationDate.get(Calendar.DAY_OF_YEAR);
            // Today
            if (difference == 0) {
                id = 0;
            }
            // Yesterday
            else if (difference == 1)
                id = 1;
        }

        return id;
    }

    @Override
    public int getCount() {
        return filteredChats.size();
    }

    @Override
    public Object getItem(int i) {
        return getChat(i);
    }

    public Contact getChat(int i) {
        return filteredChats.get(i);
    }

    /**
     * Linear search of chats, not the filtered list, comparing the number against each contact's
     * name field. Returns the first match or null.
     */
    public Contact findChatByNumber(String number) {
        Contact chat;
        for (int i = 0, size = chats.size(); i < size; ++i) {
            chat = chats.get(i);
            final String phone = chat.getName();
            if (phone.equals(number))
                return chat;
        }

        return null;
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids change when rows reorder.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        RecentChatViewHolder holder;
        // A holder is inflated and cached only for a new row. Recycled rows reuse theirs, which is
        // why every branch below sets visibility and colour explicitly.
        if (view == null) {
            view = inflater.inflate(R.layout.recent_chat_item, viewGroup, false);
            holder = new RecentChatViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (RecentChatViewHolder) view.getTag();
        }

        final Contact contact = filteredChats.get(position);
        final String numberUrl = S3Uploader.thumbnailUrl(contact.getName(), 256);

        // The initial is the first character of the phone field, so an empty phone throws
        // StringIndexOutOfBoundsException. The placeholder is keyed by phone plus name.
        final String initial = contact.getPhone().substring(0, 1);
        final int size = activity.getResources().getDimensionPixelSize(R.dimen.thumbnail_size_medium);
        final TextDrawable placeholder = ImageUtils.buildImageRequest(
                contact.getPhone() + contact.getName(), initial, size);

        // The remote thumbnail is loaded only when the archived flag is set, with the placeholder
        // shown until Picasso finishes. Otherwise only the placeholder is set.
        if (contact.getArchived()) {
            Picasso.with(activity)
                    .load(numberUrl)
                    .placeholder(placeholder)
                    .transform(new CircleTransform())
                    .into(holder.avatar, new HasDpSender(numberUrl, activity.serviceClient));
        } else {
            holder.avatar.setImageDrawable(placeholder);
        }

        // The online icon follows the muted flag.
        if (contact.getMuted()) {
            holder.onlineIcon.setVisibility(View.VISIBLE);
        } else {
            holder.onlineIcon.setVisibility(View.GONE);
        }
        holder.nameText.setText(contact.getPhone());
        holder.messageText.setText(contact.getStatus());
        holder.timeText.setText(new TimeAgo(activity, contact.getCreatedAt()).getShortTimeAgo());

        final int unreadCount = contact.getUnreadCount();
        if (unreadCount > 0) {
            holder.unreadBadge.setVisibility(View.VISIBLE);
            // Concatenation turns the count into text. Passing the int alone would select the
            // setText overload that takes a string resource id.
            holder.unreadBadge.setText("" + unreadCount);

            // Highlight the message text
            holder.messageText.setTextColor(activity.getResources().getColor(R.color.bodyUnreadText));
        } else {
            holder.unreadBadge.setVisibility(View.GONE);
            holder.messageText.setTextColor(activity.getResources().getColor(R.color.bodyText));
        }

        return view;
    }

    /**
     * Returns the first index in chats whose name equals mobile, or -1. The index is for chats
     * even while a filter is active.
     */
    public int indexOfNumber(String mobile) {
        int index = -1;
        Contact recentChat;
        for (int i = 0, size = chats.size(); i < size; ++i) {
            recentChat = chats.get(i);
            final String phone = recentChat.getName();
            if (phone.equals(mobile)) {
                index = i;
                break;
            }
        }

        return index;
    }

    /**
     * Expects an index in chats. Copies the sender into the status, the sent time into createdAt,
     * and adds one unread. Rotating the sublist 0..position by one then moves that contact to the
     * front and shifts those above it down one. For example, with [A, B, C, D] and position 2, the
     * list becomes [C, A, B, D].
     */
    public void updateChatWithMessage(final Message2 message, int position) {
        final Contact chat = chats.get(position);
        chat.setStatus(message.getSender());
        chat.setCreatedAt(message.getSentAt());
        chat.setUnreadCount(chat.getUnreadCount() + 1);

        Collections.rotate(chats.subList(0, position + 1), 1);
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    /**
     * For the contact found by number, writes the status text into the avatar URI field and
     * status_date, taken as epoch milliseconds, into lastSeen. Unknown numbers are ignored. No
     * notifyDataSetChanged is sent, so rows redraw only on a later change.
     */
    public void updateFriendStatus(FriendStatusChange change) {
        int position = indexOfNumber(change.mob_number);
        if (position != -1) {
            final Contact contact = chats.get(position);
            contact.setAvatarUri(change.status);
            contact.setLastSeen(new Date(change.status_date));
        }
    }

}
