/*
 * Refreshes cached avatar thumbnails for a list of timed urls. Each entry at least 90 seconds old
 * is invalidated at once. Younger entries are invalidated by an InvalidateTask after a full 90
 * seconds, not after the remaining time. Invalidating evicts the 256 and 512 thumbnail urls from
 * Picasso's memory cache, refetches both past the caches, and sends message 39 with a SetHasDp for
 * the url. InvalidateCallback continues once the 512 fetch succeeds.
 */
package com.mellezo.utils;

import android.content.Context;
import android.util.Log;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.mellezo.MessengerClient;
import com.mellezo.gson.ipc.SetHasDp;
import com.mellezo.service.images.S3Uploader;
import com.mellezo.utils.cache.TimedEntry;

import java.util.Date;
import java.util.List;
import java.util.Timer;

public class AvatarCacheInvalidator {

    final String TAG = AvatarCacheInvalidator.class.getSimpleName();
    final Context context;

    public AvatarCacheInvalidator(Context context, List<TimedEntry> listCache, MessengerClient messenger) {
        this.context = context;
        // Assigned before the loop, because invalidateCache sends through messenger and may run
        // inside the loop.
        this.messenger = messenger;

        // 90 seconds
        final long OLD_ENOUGH = 90000L;

        for (int i = 0, S = listCache.size(); i < S; ++i) {
            TimedEntry entry = listCache.get(i);
            // Example: a timestamp 100000 ms before now gives diff 100000, at least 90000, so the
            // entry is invalidated now. A diff of 30000 schedules it for 90000 ms later.
            long diff = ((new Date()).getTime() - entry.timestamp);
            Log.v(TAG,"diff = "+diff);
            if (diff >= OLD_ENOUGH) invalidateCache(entry.value);
            else scheduleInvalidation(entry.value);
        }
    }

    MessengerClient messenger = null;

    private void scheduleInvalidation(final String url) {
        // Each call starts its own Timer, and invalidateCache then runs on that Timer's thread.
        new Timer().schedule(new InvalidateTask(this, url), 90000);
    }

    final void invalidateCache(final String url) {
        String urlThumb256 = S3Uploader.thumbnailUrl(url, 256);
        // invalidate cache
        Picasso.with(context).invalidate(urlThumb256);
        Log.d(TAG, "invalidated = " + urlThumb256);
        //trigger reload
        Picasso.with(context).load(urlThumb256)
                .memoryPolicy(MemoryPolicy.NO_CACHE).networkPolicy(NetworkPolicy.NO_CACHE).fetch();

        // Only the 512 fetch carries InvalidateCallback, so the follow-up runs once per url, after
        // that fetch succeeds.
        String urlThumb512 = S3Uploader.thumbnailUrl(url, 512);
        Picasso.with(context).invalidate(urlThumb512);
        Log.d(TAG, "invalidated = " + urlThumb512);
        //trigger reload
        Picasso.with(context).load(urlThumb512)
                .memoryPolicy(MemoryPolicy.NO_CACHE).networkPolicy(NetworkPolicy.NO_CACHE)
                .fetch(new InvalidateCallback(this, url));

        messenger.send(39, new SetHasDp(url, true));
    }
}
