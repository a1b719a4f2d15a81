/*
 * Caches the preview ImageButton found in a grid cell, so a recycled cell skips findViewById.
 */
package com.mellezo.livestickerslib.adapter;

import android.view.View;
import android.widget.ImageButton;

import com.mellezo.livestickerslib.R;

public class PreviewHolder {

    public final ImageButton preview;

    public PreviewHolder(View view) {
        preview = (ImageButton) view.findViewById(R.id.preview);
    }
}
