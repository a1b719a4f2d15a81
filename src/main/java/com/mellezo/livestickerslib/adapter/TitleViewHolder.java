/*
 * Holds one tab's icon button and underline and switches their selected look. It passes taps on
 * the button to the adapter's callback, together with the holder's layout position.
 */
package com.mellezo.livestickerslib.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.mellezo.livestickerslib.R;

public class TitleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final ImageButton titleButton;
    public final ImageView bottomLine;
    private final OnTitleClickListener callback;

    public TitleViewHolder(View view, OnTitleClickListener callback) {
        super(view);
        this.callback = callback;
        titleButton = (ImageButton) view.findViewById(R.id.title);
        bottomLine = (ImageView) view.findViewById(R.id.bottomLine);
        titleButton.setOnClickListener(this);
    }

    public void markSelected() {
        // Records this holder's layout position as the selection, in the static field the adapter
        // reads.
        TitleAdapter.selectedIndex = getLayoutPosition();
        titleButton.setActivated(true);
        titleButton.clearColorFilter();
        bottomLine.setActivated(true);
    }

    public void markUnselected() {
        titleButton.setActivated(false);
        // An unselected icon is darkened with a gray multiply tint, and markSelected removes it.
        titleButton.setColorFilter(Color.GRAY, android.graphics.PorterDuff.Mode.MULTIPLY);
        bottomLine.setActivated(false);
    }

    @Override
    public void onClick(View view) {
        callback.onSelected(getLayoutPosition());
    }
}
