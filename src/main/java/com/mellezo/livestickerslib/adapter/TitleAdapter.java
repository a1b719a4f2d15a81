/*
 * Supplies the tab strip of the sticker panel. Item 0 shows the recent icon, and item n shows the
 * icon of pack directory n - 1 from StickerPaths.listPreviewDirs, the same index the pager uses
 * for its pages. The selected tab is kept in the static selectedIndex, which
 * TitleViewHolder.markSelected also writes. A tapped title redraws the strip and asks the
 * PagerController to show the page at the same position.
 */
package com.mellezo.livestickerslib.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mellezo.livestickerslib.R;
import com.mellezo.livestickerslib.controller.PagerController;
import com.mellezo.livestickerslib.util.StickerPaths;

import java.io.File;

public class TitleAdapter extends RecyclerView.Adapter<TitleViewHolder> {

    private final RecyclerView recyclerView;
    private final int itemLayoutId;
    private final Context context;
    private File[] files;
    /**
     * Static, so every instance shares it. bindHolder reads it, and setSelectedIndex and
     * markSelected write it.
     */
    static int selectedIndex = 0;

    @Override
    public void onBindViewHolder(TitleViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    @Override
    public TitleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    final PagerController stickerPanel;

    public TitleAdapter(Context context, RecyclerView recyclerView, int itemLayoutId, PagerController stickerPanel) {
        this.context = context;
        // Listed once, and both getItemCount and bindHolder index into this same array.
        files = StickerPaths.listPreviewDirs(context);

        this.recyclerView = recyclerView;
        this.itemLayoutId = itemLayoutId;
        this.stickerPanel = stickerPanel;
    }

    public TitleViewHolder inflateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_title, parent, false);
        return new TitleViewHolder(view, new OnTitleClickListener() {
            @Override
            public void onSelected(int position) {
                // Redraws the strip before the page changes. selectedIndex itself is not updated
                // here.
                notifyDataSetChanged();
                stickerPanel.selectPage(position);
            }
        });
    }

    public void bindHolder(TitleViewHolder holder, int position) {
        if(position == 0)
            holder.titleButton.setImageResource(R.drawable.ic_sticker_recent_icon_48dp);
        else
            holder.titleButton.setImageURI(
                Uri.fromFile(StickerPaths.iconFileFor(context, files[position - 1]))
            );

        if(position == selectedIndex) {
            holder.markSelected();
        } else {
            holder.markUnselected();
        }
    }

    @Override
    public int getItemCount() {
        return files.length + 1;
    }

    /**
     * Stores the index and rebinds every item, so only the item at the new index is marked as
     * selected.
     */
    public void setSelectedIndex(int selectedIndex) {
        TitleAdapter.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }
}
