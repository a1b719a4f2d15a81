/*
 * Splits contacts into subscribed ones, which are shown as rows, and the rest, kept as
 * SubscriptionItem entries that the activity reads through getOtherSubscriptions. The constructor
 * sorts by getFavorite, and moveToSubscribed and moveToUnsubscribed shift entries between the two
 * lists by matching names. Selection is a set of row positions toggled by the user;
 * extractSelected turns it into names and moves those contacts out. Every change ends with
 * notifyDataSetChanged so the list redraws.
 */
package com.mellezo.adapters;

import android.graphics.drawable.Drawable;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.squareup.picasso.Picasso;
import com.mellezo.R;
import com.mellezo.greendao.Contact;
import com.mellezo.service.images.S3Uploader;
import com.mellezo.utils.CircleTransform;
import com.mellezo.utils.HasDpSender;
import com.mellezo.utils.ImageUtils;
import com.mellezo.views.OnlineSubscriptionsActivity;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionsAdapter extends BaseAdapter {
    private List<Contact> subscribed = null;
    private List<SubscriptionItem> otherSubscriptions = null;
    /**
     * Keyed by row position, and only selected positions are stored, because toggleSelection
     * deletes the key on deselect; size() is therefore the number of selected rows.
     */
    private final SparseBooleanArray selection = new SparseBooleanArray();
    private final OnlineSubscriptionsActivity activity;
    private final List<Contact> contacts;

    public List<SubscriptionItem> getOtherSubscriptions() {
        // Returns the live list, not a copy, so later moves change what the caller holds.
        return otherSubscriptions;
    }

    @Override
    public Object getItem(int position) {
        return getContact(position);
    }

    public SubscriptionsAdapter(final OnlineSubscriptionsActivity activity, final List<Contact> contacts) {
        this.activity = activity;
        this.contacts = contacts;
        this.otherSubscriptions = new ArrayList<>();
        this.subscribed = new ArrayList<>();

        final int size = this.contacts.size();
        for(int i = 0; i < size; ++i) {
            Contact contact = this.contacts.get(i);
            // Favorites become rows; every other contact is reduced to its name, phone and
            // archived flag.
            if(contact.getFavorite()) {
                this.subscribed.add(contact);
            } else {
                otherSubscriptions.add(new SubscriptionItem(contact.getName(), contact.getPhone(), contact.getArchived()));

            }
        }
    }

    /**
     * For each number, the first contact in the full list whose name equals it is appended to
     * subscribed, and one matching entry is removed from otherSubscriptions. A number with no
     * matching contact adds nothing, and a number that is already subscribed is appended a second
     * time.
     */
    public void moveToSubscribed(final ArrayList<String> numbers) {
        int size = numbers.size();
        final int length = contacts.size();
        for(int i = 0; i < size; ++i) {
            final String number = numbers.get(i);
            for(int j = 0; j < length; ++j) {
                final Contact contact = contacts.get(j);
                if(contact.getName().equals(number)) {
                    subscribed.add(contact);
                    break;
                }
            }

            // Searches from the end, so when there are duplicate entries the last one is removed,
            // and the break stops after one removal.
            for(int j = otherSubscriptions.size() - 1; j >= 0; --j) {
                final SubscriptionItem item = otherSubscriptions.get(j);
                if(item.number.equals(number)) {
                    otherSubscriptions.remove(j);
                    break;
                }
            }
        }

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return subscribed.size();
    }

    public Contact getContact(int position) {
        return subscribed.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        SubscriptionsViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(activity).inflate(R.layout.subscription_item, parent, false);
            holder = new SubscriptionsViewHolder(this, view);
            view.setTag(holder);
        }
        else {
            holder = (SubscriptionsViewHolder) view.getTag();
        }

        Contact contact = subscribed.get(position);
        // A selected row hides the avatar and shows the check mark, and an unselected row does the
        // opposite, so a recycled view always has both visibilities reset.
        if(selection.get(position)) {
            holder.avatar.setVisibility(View.GONE);
            holder.checkMark.setVisibility(View.VISIBLE);
        } else {
            String avatarUrl = S3Uploader.thumbnailUrl(contact.getName(), 256);
            // The placeholder text is the phone's first character, which needs a non-empty phone.
            String textToShow = contact.getPhone().substring(0, 1);
            int size = activity.getResources().getDimensionPixelSize(R.dimen.chat_list_item_avatar);
            Drawable placeHolder = ImageUtils.buildImageRequest(contact.getPhone() + contact.getName(), textToShow, size);

            // As in the chat list, only archived contacts load a network thumbnail.
            if (contact.getArchived()) {
                Picasso.with(activity)
                        .load(avatarUrl)
                        .placeholder(placeHolder)
                        .transform(new CircleTransform())
                        .into(holder.avatar, new HasDpSender(avatarUrl, activity.serviceClient));
            } else {
                holder.avatar.setImageDrawable(placeHolder);
            }
            holder.avatar.setVisibility(View.VISIBLE);
            holder.checkMark.setVisibility(View.GONE);
        }

        holder.name.setText(contact.getPhone());

        return view;
    }

    public void toggleSelection(final int position) {
        if (selection.get(position)) {
            selection.delete(position);
        }
        else {
            selection.put(position, true);
        }

        notifyDataSetChanged();
    }

    public int getSelectedCount() {
        return selection.size();
    }

    /**
     * Walks subscribed from the end, so names come out in descending position order; with
     * positions 0 and 3 selected the result is the name at 3, then the name at 0. The array is
     * sized by selection.size(), so every selected key must still be a position inside subscribed
     * for every slot to be filled.
     */
    private String[] getSelectedNumbers() {
        final int size = selection.size();
        final String numbers[] = new String[size];
        int index = 0;

        for(int i = subscribed.size() - 1; i >= 0; --i) {
            if(selection.get(i)) {
                final Contact contact = subscribed.get(i);
                numbers[index++] = contact.getName();
            }
        }
        return numbers;
    }

    /**
     * Names are read before any move, because moveToUnsubscribed shifts positions. The selection
     * keys are left as they were; clearSelection resets them.
     */
    public String[] extractSelected() {
        String[] numbers = getSelectedNumbers();
        moveToUnsubscribed(numbers);
        return numbers;
    }

    public void clearSelection() {
        selection.clear();
        notifyDataSetChanged();
    }

    /**
     * Each name removes at most one contact, the last match in subscribed, and appends it to
     * otherSubscriptions as a SubscriptionItem; names that are not found are skipped.
     */
    public void moveToUnsubscribed(final String removed[]) {
        for(String number : removed) {
            for(int i = subscribed.size() - 1; i >= 0; --i) {
                if(subscribed.get(i).getName().equals(number)) {
                    final Contact contact = subscribed.remove(i);
                    final SubscriptionItem item = new SubscriptionItem(contact.getName(), contact.getPhone(), contact.getArchived());
                    otherSubscriptions.add(item);
                    break;
                }
            }
        }

        notifyDataSetChanged();
    }
}
