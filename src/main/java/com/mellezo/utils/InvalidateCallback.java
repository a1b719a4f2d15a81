package com.mellezo.utils;

import android.util.Log;

import com.squareup.picasso.Callback;
import com.mellezo.imageio.BackdropLoader;

/**
 * Result handler for the 512 thumbnail reload of one path.
 */
class InvalidateCallback implements Callback {

    final AvatarCacheInvalidator outer;
    final String path;

    InvalidateCallback(AvatarCacheInvalidator outer, String path) {
        this.outer = outer;
        this.path = path;
    }

    @Override
    public void onSuccess() {
        // On success, notifies the messenger if set, then reloads the backdrop for the same path;
        // failure is only logged.
        if (outer.messenger != null)
            outer.messenger.send(32, path);
        Log.v(outer.TAG, "invalidate fetch success");
        new BackdropLoader(outer.context, path, true).execute();
    }

    @Override
    public void onError() {
        Log.e(outer.TAG, "invalidate fetch failed");
    }
}
