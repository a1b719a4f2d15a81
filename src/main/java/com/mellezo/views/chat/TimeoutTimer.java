package com.mellezo.views.chat;

import android.os.CountDownTimer;

/**
 * One-shot 5 s timer. When it expires, the chat's typing indicator is hidden.
 */
class TimeoutTimer extends CountDownTimer {
    private final ChatActivity chatActivity;

    public TimeoutTimer(ChatActivity chatActivity) {
        super(5000, 5000);
        this.chatActivity = chatActivity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Do nothing
    }

    @Override
    public void onFinish() {
        chatActivity.hideTyping();
    }
}
