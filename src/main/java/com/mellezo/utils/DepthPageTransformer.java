/*
 * Page transformer that cancels the pager's sliding and fades pages instead. Alpha is 1 minus the
 * absolute position, so position -0.25 gives 0.75; pages a full width or more away are fully
 * transparent.
 */
package com.mellezo.utils;

import android.support.v4.view.ViewPager;
import android.view.View;

public class DepthPageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View view, float position) {
        // Shifting by width times -position counters the pager's own scroll offset, keeping each
        // page in place.
        view.setTranslationX(view.getWidth() * -position);

        if (position <= -1.0F || position >= 1.0F) {
            view.setAlpha(0.0F);
        } else if (position == 0.0F) {
            view.setAlpha(1.0F);
        } else {
            view.setAlpha(1.0F - Math.abs(position));
        }
    }
}
