package com.mellezo.service;

import android.content.Context;
import android.os.PowerManager;
import android.util.Log;

import java.util.Timer;

/**
 * Provides core functionality for making sure the MQTT Service can function in the background
 * Acts as a manager for power related services
 *
 */
class WakeLockManager {


    /**
     * The tag is taken from the runtime class name.
     */
    private final String TAG = this.getClass().getSimpleName();
    final MessagingService service;

    // Power Manager Service WakeLock
    private PowerManager.WakeLock wakeLock = null;

    // Timer fires when our Wake Lock is about to expire.
    private final Timer timer;

    // Timer task executes on timer expiry
    private LiveStatusTask timeoutTask = null;

    // lock timeouts must be longer than this; the task fires this long before the lock expires
    private final long expiryMarginMillis;

    public WakeLockManager(final MessagingService service) {
        this.service = service;

        // Initialize the wake lock
        PowerManager mgr = (PowerManager) service.getSystemService(Context.POWER_SERVICE);
        // A partial wake lock keeps the CPU running while the screen may be off.
        wakeLock = mgr.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "com.mellezo.LOCK");
        // A single timer thread runs every status task for this manager.
        timer = new Timer();
        // This margin bounds lock timeouts from below, and the status task fires this long before
        // the lock expires. For example, a 5 min lock runs the task after 4 min.
        expiryMarginMillis = 60 * 1000; //1 min
    }

    /**
     * Acquiring a wakelock extermely necessary to keep the mqtt service alive in the background
     * We don't mind the wakelock timing out, we will always acquire new locks just before they expire
     *
     * @param timeoutMs Milliseconds to hold the lock for
     */
    public void acquireWakeLock(long timeoutMs) {

        // A timeout of exactly 60000 ms is also rejected. This throws Error, which handlers
        // catching Exception do not see.
        if(timeoutMs <= expiryMarginMillis)
            throw new Error("Timeout value should always be greater than "+expiryMarginMillis);

        Log.v(TAG, "Acquiring LOCK");

        // because our timeout is only for informational / network heard beat purposes
        // we will let the lock timeout when expires. and always renew it when required.
        // this we do not worry about process crashes / forcestops that would have not have
        // stopped the wake lock

        // So, now lets acquire the lock
        wakeLock.acquire(timeoutMs);

        // is there a timeout task pending, if yes lets revoke it
        // we only care about the latest invocation of acquireWakeLock
        if(timeoutTask != null) {
            // Cancelling the previous task means only the task from the latest acquire runs.
            timeoutTask.cancel();
        }

        // now lets arm the timeout task that informs our mqtt broker
        // about our screen state
        timeoutTask = new LiveStatusTask(this);
        timer.schedule(timeoutTask, timeoutMs - expiryMarginMillis);
    }
}
