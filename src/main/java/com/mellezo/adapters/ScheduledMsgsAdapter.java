/*
 * Lists scheduled messages, one row per message, showing the target contact's phone field as the
 * title, an avatar, the body and the scheduled time. Rows are recycled through a
 * ScheduledMsgViewHolder stored in each view's tag. The avatar follows the same rule as the recent
 * chat list: a remote thumbnail over a lettered placeholder when the contact's archived flag is
 * set, otherwise the placeholder alone.
 */
package com.mellezo.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.amulyakhare.textdrawable.TextDrawable;
import com.squareup.picasso.Picasso;
import com.mellezo.R;
import com.mellezo.greendao.Contact;
import com.mellezo.greendao.ScheduledMessage;
import com.mellezo.service.images.S3Uploader;
import com.mellezo.utils.CircleTransform;
import com.mellezo.utils.DateUtils;
import com.mellezo.utils.HasDpSender;
import com.mellezo.utils.ImageUtils;
import com.mellezo.views.ScheduledMsgsActivity;

import java.util.List;

public class ScheduledMsgsAdapter extends BaseAdapter {
    private final ScheduledMsgsActivity activity;
    private List<ScheduledMessage> messages;

    public ScheduledMsgsAdapter(ScheduledMsgsActivity activity, List<ScheduledMessage> messages) {
        this.activity = activity;
        this.messages = messages;
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Object getItem(int position) {
        return getMessage(position);
    }

    public ScheduledMessage getMessage(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position stands in as the id, so ids are not stable if the list changes.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ScheduledMsgViewHolder holder;
        if (view == null) {
            view = activity.getLayoutInflater().inflate(R.layout.item_scheduled_msg, viewGroup, false);
            holder = new ScheduledMsgViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ScheduledMsgViewHolder) view.getTag();
        }

        final ScheduledMessage scheduledMsg = getMessage(position);
        final Contact contact = scheduledMsg.getContact();

        // Set name
        final String name = contact.getPhone();
        holder.nameText.setText(name);

        // Deal with avatar
        final String initial = name.substring(0, 1);
        final int size = activity.getResources().getDimensionPixelSize(R.dimen.thumbnail_size_medium);
        final TextDrawable placeholder = ImageUtils.buildImageRequest(name + contact.getName(), initial, size);

        // Only archived contacts get a network request. HasDpSender receives the URL and the
        // activity's service client as the load callback.
        if (contact.getArchived()) {
            final String url = S3Uploader.thumbnailUrl(contact.getName(), 256);
            Picasso.with(activity)
                    .load(url)
                    .placeholder(placeholder)
                    .transform(new CircleTransform())
                    .into(holder.avatar, new HasDpSender(url, activity.serviceClient));
        } else {
            holder.avatar.setImageDrawable(placeholder);
        }

        // Set body
        final String body = scheduledMsg.getBody();
        holder.messageText.setText(body);

        // The timestamp is converted to milliseconds for DateUtils. The label is the scheduled_msg
        // string, a colon, then the formatted date and time.
        final String dateTime = DateUtils.formatDateTime(activity, scheduledMsg.getTimestamp().getTime());
        holder.timeText.setText(activity.getString(R.string.scheduled_msg) + " : " + dateTime);

        return view;
    }


}
