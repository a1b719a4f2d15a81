package com.mellezo.utils;

import java.util.TimerTask;

/**
 * Runs the invalidation for one path when its timer delay ends.
 */
class InvalidateTask extends TimerTask {

    final AvatarCacheInvalidator outer;
    final String path;

    InvalidateTask(AvatarCacheInvalidator outer, String path) {
        this.outer = outer;
        this.path = path;
    }

    @Override
    public void run() {
        outer.invalidateCache(path);
    }
}
