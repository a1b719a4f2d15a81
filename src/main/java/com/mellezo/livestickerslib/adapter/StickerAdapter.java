/*
 * Fills one sticker grid page and reports what the user does in it as local broadcasts. Each
 * cell's image is loaded by Picasso from StickerPaths.previewPath. A pack that is not cached gets
 * a download cell at position 0, and that cell becomes a progress cell once tapped. Clicks, long
 * presses, releases and download requests go out through LocalBroadcastManager, and the sticker
 * path is sent as the image-path extra. The long-press listener and onTouch share a path tag on
 * the cell, so a drag can start only after a long press.
 */
package com.mellezo.livestickerslib.adapter;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.squareup.picasso.Picasso;
import com.mellezo.livestickerslib.R;
import com.mellezo.livestickerslib.StickerTag;
import com.mellezo.livestickerslib.util.StickerPaths;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Grid adapter for one page of stickers: either a recent list of StickerTag entries or the sticker
 * names of one pack. An upward drag out of a long-pressed cell starts a drag-and-drop that
 * carries the sticker's path.
 */
public class StickerAdapter extends BaseAdapter implements View.OnTouchListener {

    /**
     * Only the pack constructor sets these. packName stays null for a recent-list adapter, and it
     * is the pack-name extra of the download broadcast.
     */
    private String packName = null;
    private ArrayList<String> stickerNames = null;
    private List<StickerTag> stickerList = null;

    /**
     * useStickerList picks the backing list that getCount, getItem and getView read. When
     * downloaded is false, position 0 holds the download entry, and downloading switches that
     * entry from a button to a progress view.
     */
    private boolean useStickerList = false;
    private boolean downloaded = false;
    boolean downloading = false;
    private final Context context;
    private final LayoutInflater inflater;
    final ViewPager pager;

    private StickerAdapter(Context context, List<StickerTag> stickerList, ViewPager pager) {
        this.context = context;
        this.stickerList = stickerList;
        this.pager = pager;

        this.useStickerList = true;
        // Recent entries count as already downloaded, so this list never gets a download cell.
        this.downloaded = true;

        inflater = LayoutInflater.from(context);
    }

    private StickerAdapter(Context context, String packName, ArrayList<String> stickerNames, ViewPager pager) {
        this.context = context;
        this.packName = packName;
        this.stickerNames = stickerNames;
        this.pager = pager;

        inflater = LayoutInflater.from(context);
        // For an uncached pack a placeholder name is inserted at index 0. This changes the
        // caller's list and moves every sticker down one position: names [a, b] become three
        // items, with a at position 1. The list passed in must therefore accept insertion.
        downloaded = StickerPaths.isSetCached(context, packName);
        if(!downloaded)
            stickerNames.add(0, "<Download Button>");
    }

    public static StickerAdapter create(Context context, List<StickerTag> stickerList, ViewPager pager) {
        return new StickerAdapter(context, stickerList, pager);
    }

    public static StickerAdapter create(Context context, String packName, ArrayList<String> stickerNames, ViewPager pager) {
        return new StickerAdapter(context, packName, stickerNames, pager);
    }

    public int getCount() {
        return useStickerList ?
                stickerList.size():
                stickerNames.size();
    }

    public Object getItem(int i) {
        return useStickerList ?
                stickerList.get(i):
                stickerNames.get(i);
    }

    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 of an uncached pack gives -1 before the download is requested and 1 after it.
        // Every other position gives 0, a normal sticker cell.
        return (position == 0 && !downloaded)
                ? (downloading ?1:-1)
                : 0 ;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    public View getView(int i, View view, final ViewGroup parent) {
        final PreviewHolder holder;

        if (view == null) {
            view = inflater.inflate(R.layout.item_grid, parent, false);
            holder = new PreviewHolder(view);
            view.setTag(holder);
        } else {
            holder = (PreviewHolder) view.getTag();
        }

        final String path;

        int type = getItemViewType(i);

        // The download button is tinted with the button color. A tap marks the download as
        // started, asks receivers to fetch the pack, and refreshes the grid so this position is
        // rebuilt as a progress cell.
        if(type == -1) {
            Picasso.with(context)
                    .load(R.drawable.ic_download_sticker)
                    .fit()
                    .centerInside()
                    .into(holder.preview);
            holder.preview.setColorFilter(context.getResources().getColor(R.color.sticker_download_btn_color));
            holder.preview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    downloading = true;
                    broadcastDownloadRemaining();
                    notifyDataSetChanged();
                }
            });

        } else if (type == 1){
            // The progress layout is inflated fresh every time and returned without a
            // PreviewHolder tag.
            view = inflater.inflate(R.layout.item_download_progress,parent,false);
        } else {
            // In a recent list each entry carries its own pack, while on a pack page every name
            // shares packName.
            String stickerPack = useStickerList ? stickerList.get(i).pack : packName;
            String stickerName = useStickerList ? stickerList.get(i).name : stickerNames.get(i);
            path = StickerPaths.previewPath(context, stickerPack, stickerName);

            Picasso.with(context)
                    .load(new File(path))
                    .fit()
                    .centerInside()
                    .into(holder.preview);

            // Clears any tint a recycled cell may still carry from the download button or from a
            // dimmed sticker.
            holder.preview.clearColorFilter();
            // Stickers whose GIF is not cached are dimmed, and the click and long-press listeners
            // a recycled cell may carry from another sticker are removed.
            if(!StickerPaths.isGifCached(context, stickerPack, stickerName)) {
                holder.preview.setColorFilter(Color.DKGRAY, android.graphics.PorterDuff.Mode.MULTIPLY);
                holder.preview.setOnClickListener(null);
                holder.preview.setOnLongClickListener(null);
            } else {
                holder.preview.clearColorFilter();
                holder.preview.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        // Stops the grid and the ViewPager from taking the following move events
                        // for scrolling or paging. onTouch then keeps receiving them until the
                        // finger leaves the cell upwards.
                        parent.requestDisallowInterceptTouchEvent(true);
                        pager.requestDisallowInterceptTouchEvent(true);
                        // Putting the path on the cell arms onTouch to start a drag on a later
                        // move event.
                        holder.preview.setTag(R.id.TAG_PATH_ID, path);
                        broadcastLongPress(path);
                        return true;
                    }
                });
                holder.preview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The click comes on release, and the next ACTION_DOWN clears this tag
                        // again, so a click alone never arms a drag.
                        holder.preview.setTag(R.id.TAG_PATH_ID, path);
                        broadcastClick(path);
                    }
                });
            }
            // Attached to every sticker cell, dimmed or not. A dimmed cell never gets a path tag,
            // so it never starts a drag.
            holder.preview.setOnTouchListener(this);
        }
        return view;
    }

    /**
     * These broadcasts stay within the app process. Only receivers registered with
     * LocalBroadcastManager for the same action string get them.
     */
    final void broadcastLongPress(String path) {
        Intent intent = new Intent("sticker-long-press-event");
        intent.putExtra("image-path", path);
        LocalBroadcastManager.getInstance(context)
                .sendBroadcast(intent);
    }

    final void broadcastClick(String path) {
        Intent intent = new Intent("sticker-click-event");
        intent.putExtra("image-path", path);
        LocalBroadcastManager.getInstance(context)
                .sendBroadcast(intent);
    }

    private void broadcastUp() {
        Intent intent = new Intent("sticker-up-event");
        LocalBroadcastManager.getInstance(context)
                .sendBroadcast(intent);
    }

    /**
     * Carries packName so the receiver can tell which pack to download.
     */
    final void broadcastDownloadRemaining() {
        Intent intent = new Intent("download-remaining-event");
        intent.putExtra("pack-name", packName);
        LocalBroadcastManager.getInstance(context)
                .sendBroadcast(intent);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Release sends the up event. A press clears the path an earlier long press or click left
        // on the cell. Any other event with y at or above the cell's top edge means the finger
        // left the cell upwards, and that starts the drag once this press was a long press.
        if(motionEvent.getAction() == MotionEvent.ACTION_UP){
            broadcastUp();
        } else if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            view.setTag(R.id.TAG_PATH_ID, null);
        } else if (motionEvent.getY() <= 0 && view.getTag(R.id.TAG_PATH_ID) != null){
            view.setPressed(false);
            view.startDrag(
                    ClipData.newPlainText("TAG", (String) view.getTag(R.id.TAG_PATH_ID)),
                    new View.DragShadowBuilder(view),
                    null,
                    0
            );
        }
        // Returning false leaves the event to the view's own handling. That handling fires the
        // long-press and click listeners that set the path tag.
        return false;
    }
}
