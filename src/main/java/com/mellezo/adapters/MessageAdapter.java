/*
 * Backs the chat list. Each Message2 is drawn as one of four row kinds, with a sticky header for
 * each day. The list is held by reference and must stay sorted by ascending id, because lookups
 * for prepending, removing, deleting and sticker updates binary-search it with MessageComparator.
 * markSent, markDelivered and markReadUpTo change rows in place and redraw. Selection is kept by
 * position, and the getSelected methods walk the list to turn those positions into ids, messages
 * or texts. A one-shot pending scroll position shows a progress bar on one row the first time that
 * row is drawn.
 */
package com.mellezo.adapters;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mellezo.R;
import com.mellezo.greendao.Message2;
import com.mellezo.utils.AvatarDrawable;
import com.mellezo.utils.DateUtils;
import com.mellezo.utils.DimensionUtils;
import com.mellezo.utils.TimeAgo;
import com.mellezo.views.chat.ChatActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class MessageAdapter extends BaseAdapter implements StickyListHeadersAdapter {

    private final List<Message2> messages;
    private final ChatActivity activity;
    private final LayoutInflater inflater;
    /**
     * Colour for received bubbles and avatars, read once.
     */
    private final int highlightColor;
    /**
     * Keys are list positions, not ids, so adding or removing messages before a selected row
     * changes which message that key marks.
     */
    private SparseBooleanArray selectedItems;
    private final MessageComparator comparator;
    private final int avatarSize;
    /**
     * Starts true and becomes false once the progress bar has been shown on the target row;
     * nothing in this class sets it back to true.
     */
    private boolean scrollPending = true;
    /**
     * Counted back from the end of the list, so the target row is getCount() minus this value; 0
     * means there is no target.
     */
    private int pendingScrollPosition = 0;

    public MessageAdapter(final ChatActivity activity, final List<Message2> messages) {
        this.activity = activity;
        this.messages = messages;
        comparator = new MessageComparator(this);
        inflater = LayoutInflater.from(this.activity);
        selectedItems = new SparseBooleanArray();
        highlightColor = activity.getResources().getColor(R.color.overlay_highlighted);
        // 12 dp converted to pixels for the device's screen density.
        avatarSize = DimensionUtils.dpToPx(activity, 12);
    }

    // add message to end of list
    public void addMessage(Message2 message) {
        // Appended with no order check, so the new id must be larger than every id already in the
        // list to keep binary search working.
        messages.add(message);
        notifyDataSetChanged();
    }

    public void addMessages(List<Message2> messageList) { //Prepends the messages that are not in the list yet
        final ArrayList<Message2> addList = new ArrayList<>(messageList.size());

        final int size = messageList.size();

        for (int i = 0; i < size; i++) {

            final Message2 newMessage = messageList.get(i);

            // A negative result means no message in the current list has that id. Entries of
            // messageList are never checked against each other, so ids [3,3] that are both absent
            // from the list are both added.
            final int insertAt = Collections.binarySearch(messages, newMessage, comparator);

            if (insertAt < 0) {
                addList.add(newMessage);
            }
        }

        // New messages go in one bulk insert at the front, in the order given. For example, ids
        // [10,11] plus new ids [4,5,10] give [4,5,10,11]. Unlike addMessage, this method does not
        // redraw.
        messages.addAll(0, addList);
    }


    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {

        // A header view is reused when one is offered; only its label text changes.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.message_header, parent, false);
        }
        TextView headerText = (TextView) convertView.findViewById(R.id.header_text);
        final Message2 message = messages.get(position);
        // The label depends on days since sending: 0 gives the today string, 1 the yesterday
        // string, and any other value a formatted day.
        switch (DateUtils.daysSince(message.getSentAt())) {
            case 0:
                headerText.setText(activity.getString(R.string.text_today));
                break;
            case 1:
                headerText.setText(activity.getString(R.string.text_yesterday));
                break;
            default:
                headerText.setText(DateUtils.formatDayLabel(message.getSentAt()));
                break;

        }
        return convertView;
    }

    @Override
    public long getHeaderId(int pos) {
        // Rows with the same day count share a header id, so messages from one day fall under one
        // header.
        return DateUtils.daysSince(messages.get(pos).getSentAt());
    }

    @Override
    public int getItemViewType(int position) {
        final Message2 message = messages.get(position);

        // Flagged gives 0 (sent layout) and not edited gives 1 (received layout). An edited
        // message whose getSender ends in "1" gives 2, and any other edited message gives 3. For
        // example, an edited, unflagged message with sender "ab1" gives 2.
        return message.getFlagged() ? 0
                : message.getEdited()
                ? (message.getSender().endsWith("1") ? 2 : 3)
                : 1;
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Object getItem(int position) {
        return getMessage(position);
    }

    public Message2 getMessage(final int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setPendingScrollPosition(final int position) {
        pendingScrollPosition = position;
    }

    // instantiate or reuse the sent or received view as necessary
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is checked by its tag, because it may come from a row of another type.
        final int viewType = getItemViewType(position);
        SentMessageViewHolder sent = null;
        ReceivedMessageViewHolder received = null;

        if (convertView == null) {
            // A fresh view gets the layout for its type; types 2 and 3 get no holder, since
            // nothing is bound to them.
            if (viewType == 0) {
                convertView = inflater.inflate(R.layout.message_sent, parent, false);
                sent = new SentMessageViewHolder(convertView);
                convertView.setTag(sent);
            } else if (viewType == 1) {
                convertView = inflater.inflate(R.layout.message_received, parent, false);
                received = new ReceivedMessageViewHolder(convertView);
                convertView.setTag(received);
            } else if (viewType == 2) {
                convertView = inflater.inflate(R.layout.friend_request_view_received, parent, false);
            } else if (viewType == 3) {
                convertView = inflater.inflate(R.layout.friend_request_view_sent, parent, false);
            }
        } else if (viewType == 0) {
            // The offered view is reused only if its tag is a sent holder; otherwise a new sent
            // view is inflated.
            if (convertView.getTag() instanceof SentMessageViewHolder) {
                sent = (SentMessageViewHolder) convertView.getTag();
            } else {
                convertView = inflater.inflate(R.layout.message_sent, parent, false);
                sent = new SentMessageViewHolder(convertView);
                convertView.setTag(sent);
            }
        } else if (viewType == 1) {
            if (convertView.getTag() instanceof ReceivedMessageViewHolder) {
                received = (ReceivedMessageViewHolder) convertView.getTag();
            } else {
                convertView = inflater.inflate(R.layout.message_received, parent, false);
                received = new ReceivedMessageViewHolder(convertView);
                convertView.setTag(received);
            }
        } else if (viewType == 2) {
            // Request layouts are inflated again on every call, even when a view is offered.
            convertView = inflater.inflate(R.layout.friend_request_view_received, parent, false);
        } else if (viewType == 3) {
            convertView = inflater.inflate(R.layout.friend_request_view_sent, parent, false);
        }

        if (viewType == 0) {    // the message is sent
            final Message2 message = messages.get(position);
            sent.text.setText(message.getSender());

            // Messages sent today show a short relative time, and older ones show date and time.
            if (DateUtils.daysSince(message.getSentAt()) == 0) {
                final TimeAgo timeAgo = new TimeAgo(activity, message.getSentAt());
                sent.time.setText(timeAgo.getShortTimeAgo());
            } else {
                final String dateAndTime = DateUtils.formatDateTime(activity, message.getSentAt().getTime());
                sent.time.setText(dateAndTime);
            }

            // A new white rounded background is built on each bind.
            final GradientDrawable sentDrawable = new GradientDrawable();
            sentDrawable.setCornerRadius(4f);
            sentDrawable.setColor(Color.WHITE);

            final AvatarDrawable avatar = new AvatarDrawable(true, Color.WHITE, avatarSize);

            // setBackground exists only from API 16; older versions use setBackgroundDrawable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                sent.bubble.setBackground(sentDrawable);
            } else {
                sent.bubble.setBackgroundDrawable(sentDrawable);
            }
            sent.avatar.setImageDrawable(avatar);

            // Made visible on every bind; a status outside -1 to 2 leaves whichever icon the
            // recycled view last showed.
            sent.statusIcon.setVisibility(View.VISIBLE);

            final int status = message.getStatus();
            switch (status) {
                // -1 shows an error icon.
                case -1:
                    sent.statusIcon.setImageResource(R.drawable.ic_error_outline_black_18dp);
                    break;
                case 0:     // message sent
                    sent.statusIcon.setImageResource(R.drawable.ic_check_black_18dp);
                    break;
                case 1:     // message delivered
                    sent.statusIcon.setImageResource(R.drawable.ic_done_all_black_18dp);
                    break;
                case 2:    // message read
                    sent.statusIcon.setImageResource(R.drawable.ic_done_all_round_black_18dp);
                    break;
            }

        } else if (viewType == 1) { // the message is received
            final Message2 message = messages.get(position);
            received.text.setText(message.getSender());

            if (DateUtils.daysSince(message.getSentAt()) == 0) {
                final TimeAgo timeAgo = new TimeAgo(activity, message.getSentAt());
                received.time.setText(timeAgo.getShortTimeAgo());
            } else {
                final String dateAndTime = DateUtils.formatDateTime(activity, message.getSentAt().getTime());
                received.time.setText(dateAndTime);
            }

            final GradientDrawable receivedDrawable = new GradientDrawable();
            receivedDrawable.setCornerRadius(4f);
            receivedDrawable.setColor(highlightColor);

            final AvatarDrawable avatar = new AvatarDrawable(false, highlightColor, avatarSize);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                received.bubble.setBackground(receivedDrawable);
            } else {
                received.bubble.setBackgroundDrawable(receivedDrawable);
            }
            received.avatar.setImageDrawable(avatar);
        }

        // The progress bar stays hidden on every row except the target row, and only while a
        // scroll is still pending.
        if (!scrollPending || pendingScrollPosition == 0) {
            // Layouts without a progress_bar_container return null and are skipped.
            View progressBar = convertView.findViewById(R.id.progress_bar_container);
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
        } else {
            // For example, with 50 rows and pendingScrollPosition 20, row 30 shows the bar.
            // Showing it ends the pending state, so later draws of that row hide the bar again.
            if (getCount() - pendingScrollPosition == position) {
                View progressBar = convertView.findViewById(R.id.progress_bar_container);
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                scrollPending = false;
                setPendingScrollPosition(0);
            } else {
                View progressBar = convertView.findViewById(R.id.progress_bar_container);
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        }
        return convertView;
    }

    /**
     * Scans from the end and stops at the first row whose id matches, setting status 0 and storing
     * the date as the expiry time. If no id matches, nothing changes and there is no redraw.
     */
    public void markSent(final long rowId, final Date date) {
        final int count = messages.size();

        for (int i = count - 1; i >= 0; --i) {
            final Message2 message = messages.get(i);
            if (message.getId() == rowId) {
                message.setStatus(0);
                message.setExpiresAt(date);
                notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Same scan as markSent, but it sets status 1 and the delivered date.
     */
    public void markDelivered(final long rowId, final Date date) {
        final int count = messages.size();

        for (int i = count - 1; i >= 0; --i) {
            final Message2 message = messages.get(i);
            if (message.getId() == rowId) {
                message.setStatus(1);
                message.setDeliveredAt(date);
                notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Walks from the end, setting status 2 and the received date on rows whose id is at most
     * rowId, and stops at the first such row already at 2. Rows with larger ids are skipped but do
     * not stop the walk. For example, ids [1,2,3,4] with statuses [2,1,1,0] and rowId 3: id 4 is
     * skipped, ids 3 and 2 become 2, and the walk stops at id 1. The list redraws even when
     * nothing changed.
     */
    public void markReadUpTo(final long rowId, final Date date) {
        final int count = messages.size();

        for (int i = count - 1; i >= 0; --i) {
            final Message2 message = messages.get(i);
            if (message.getId() <= rowId) {
                if (message.getStatus() == 2) {
                    break;
                }
                message.setStatus(2);
                message.setReceivedAt(date);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * The selected messages are gathered first and each is then found by id, so earlier removals
     * that shift indexes do not matter. selectedItems is not cleared here.
     */
    public void deleteSelected() {
        for (final Message2 message : getSelectedMessages()) {
            final int deleteIndex = Collections.binarySearch(messages, message, comparator);

            if (deleteIndex >= 0) {
                messages.remove(deleteIndex);
            }
        }
        notifyDataSetChanged();
    }

    public void clearSelection() {
        // A new array drops every selection at once.
        selectedItems = new SparseBooleanArray();
        notifyDataSetChanged();
    }

    private void setSelected(int position, boolean isSelected) {
        // An unselected position is deleted rather than stored as false, so selectedItems.size()
        // equals the number of selected rows.
        if (isSelected)
            selectedItems.put(position, true);
        else
            selectedItems.delete(position);

        notifyDataSetChanged();
    }

    public int getSelectedCount() {
        return selectedItems.size();
    }

    public void toggleSelection(int position) {
        // get returns false for a position that is absent, so the first toggle selects it.
        setSelected(position, !selectedItems.get(position));
    }

    /**
     * Fills the ids in list order into an array sized by the selection count.
     */
    public Long[] getSelectedIds() {
        final Long[] ids = new Long[selectedItems.size()];

        for (int i = 0, j = 0; i < messages.size(); i++) {
            if (selectedItems.get(i)) {
                ids[j] = messages.get(i).getId();
                j++;
            }
        }

        return ids;
    }

    /**
     * Same walk as getSelectedIds, but it returns the Message2 objects in list order.
     */
    public Message2[] getSelectedMessages() {
        final Message2[] selected = new Message2[selectedItems.size()];

        for (int i = 0, j = 0; i < messages.size(); i++) {
            if (selectedItems.get(i)) {
                selected[j] = messages.get(i);
                j++;
            }
        }

        return selected;
    }

    /**
     * Same walk, but it returns each selected message's getSender.
     */
    public String[] getSelectedTexts() {
        final String[] texts = new String[selectedItems.size()];

        for (int i = 0, j = 0; i < messages.size(); i++) {
            if (selectedItems.get(i)) {
                texts[j] = messages.get(i).getSender();
                j++;
            }
        }

        return texts;
    }

    public void removeMessage(final Message2 message) {
        // The message is found by id; one that is not in the list is ignored and there is no
        // redraw.
        final int removeIndex = Collections.binarySearch(messages, message, comparator);

        if (removeIndex >= 0) {
            messages.remove(removeIndex);
            notifyDataSetChanged();
        }
    }

    /**
     * The adapter's own row already holds the change (markStickerAvailable): the caller's copy may be
     * older, so it only redraws.
     */
    public void updateMessage(final Message2 message) {
        notifyDataSetChanged();
    }

    public void markStickerAvailable(final Message2 message) {
        // The lookup is by id, so the message passed in may be a different object from the stored
        // one, and only the stored row changes. The last character of getSender becomes "1", so
        // "ab0" becomes "ab1" and an edited, unflagged message then takes view type 2. This method
        // does not redraw; updateMessage does that.
        final int retryIndex = Collections.binarySearch(messages, message, comparator);
        if (retryIndex >= 0) {
            final Message2 stored = messages.get(retryIndex);
            stored.setSender(stored.getSender().substring(0, stored.getSender().length() - 1) + "1");
        }
    }
}
