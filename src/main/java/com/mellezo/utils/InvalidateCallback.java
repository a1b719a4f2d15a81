/*
 * Picasso callback for the 512 thumbnail refetch. On success it sends message 32 with the url when
 * a messenger is set and starts a BackdropLoader for the url; on failure it only logs.
 */
package com.mellezo.utils;

import android.util.Log;

import com.squareup.picasso.Callback;
import com.mellezo.imageio.BackdropLoader;

class InvalidateCallback implements Callback {

    final AvatarCacheInvalidator invalidator;
    final String path;

    InvalidateCallback(AvatarCacheInvalidator invalidator, String path) {
        this.invalidator = invalidator;
        this.path = path;
    }

    @Override
    public void onSuccess() {
        if (invalidator.messenger != null)
            invalidator.messenger.send(32, path);
        Log.v(invalidator.TAG, "invalidate fetch success");
        // Uses the invalidator's package-visible context and TAG fields directly.
        new BackdropLoader(invalidator.context, path, true).execute();
    }

    @Override
    public void onError() {
        Log.e(invalidator.TAG, "invalidate fetch failed");
    }
}
