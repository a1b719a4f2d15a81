/*
 * Callback that receives the adapter position of a tapped title item.
 */
package com.mellezo.livestickerslib.adapter;

public interface OnTitleClickListener {
    void onSelected(int position);
}
