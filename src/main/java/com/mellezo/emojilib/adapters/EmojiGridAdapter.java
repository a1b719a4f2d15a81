/*
 * Adapts an int array of emoji code points to a grid of image cells, reusing recycled cells
 * through EmojiViewHolder. Each cell decodes its bitmap from the resource mapped to its code
 * point. A tap sends a local broadcast carrying that code point and moves it to the front of
 * RecentEmojis. setEmojis swaps the array and redraws the grid.
 */
package com.mellezo.emojilib.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.mellezo.emojilib.EmojiResources;
import com.mellezo.emojilib.RecentEmojis;
import com.mellezo.emojilib.R;

public class EmojiGridAdapter extends BaseAdapter {
    final Context context;
    private final LayoutInflater inflater;
    private int[] emojis;
    private final BitmapFactory.Options options;

    public EmojiGridAdapter(Context context,int[] emojis) {
        this.emojis=emojis;
        this.inflater = LayoutInflater.from(context);
        this.context=context;
        this.options = new BitmapFactory.Options();
        // RGB_565 drops alpha and uses two bytes per pixel, half the memory of ARGB_8888.
        this.options.inPreferredConfig = Bitmap.Config.RGB_565;
    }

    @Override
    public int getCount() {
        // A null array, such as the recent page can supply, shows as an empty grid rather than
        // failing.
        return emojis==null?0:emojis.length;
    }

    public Integer getEmoji(int position){
        return emojis[position];
    }

    @Override public Object getItem(int position) {
        return getEmoji(position);
    }

    @Override public long getItemId(int position) {
        return position;
    }

    @Override public View getView(final int position, View view, ViewGroup parent) {
        EmojiViewHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.item_emoji_grid, parent, false);
            holder = new EmojiViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (EmojiViewHolder) view.getTag();
        }

        int id= EmojiResources.getResId(emojis[position]);

        // Decoded again on every getView call, including for recycled cells. No bitmap is cached.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(),id,options);

        holder.icon.setImageBitmap(bitmap);
        // The listener is replaced on every call, so a recycled cell reports the code point at its
        // current position.
        holder.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Listeners registered with LocalBroadcastManager for "emoji_click_event" receive
                // the code under "emoji_code". The recent list is updated in memory only; save is
                // not called here.
                Intent intent =new Intent("emoji_click_event");
                int code= getEmoji(position);
                intent.putExtra("emoji_code",code);
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                RecentEmojis.getInstance(context).addRecent(code);
            }
        });

        return view;
    }

    public void setEmojis(int[] emojis) {
        this.emojis=emojis;
        notifyDataSetChanged();
    }
}
