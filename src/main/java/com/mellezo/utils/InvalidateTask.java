/*
 * TimerTask that runs invalidateCache for one url on the Timer's thread when
 * AvatarCacheInvalidator's 90 second delay ends.
 */
package com.mellezo.utils;

import java.util.TimerTask;

class InvalidateTask extends TimerTask {

    final AvatarCacheInvalidator invalidator;
    final String path;

    InvalidateTask(AvatarCacheInvalidator invalidator, String path) {
        this.invalidator = invalidator;
        this.path = path;
    }

    @Override
    public void run() {
        invalidator.invalidateCache(path);
    }
}
