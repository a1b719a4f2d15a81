/*
 * Keeps ChatActivity.typingEnabled false for 3000 ms after each restart and sets it true again in
 * onFinish. onTick does nothing because the tick interval equals the whole duration.
 */
package com.mellezo.views.chat;

import android.os.CountDownTimer;

class ThrottleTimer extends CountDownTimer {
    private final ChatActivity chatActivity;

    public ThrottleTimer(ChatActivity chatActivity) {
        super(3000, 3000);
        this.chatActivity = chatActivity;
    }

    public void restart() {
        chatActivity.typingEnabled = false;
        super.start();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Do nothing
    }

    @Override
    public void onFinish() {
        chatActivity.typingEnabled = true;
    }
}
