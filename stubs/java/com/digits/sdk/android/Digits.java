// Stand-in for the Digits kit (com.digits.sdk.android.Digits, hosted phone sign-in by SMS, not
// served): authenticate(callback, theme) signs in at once the number in the system property
// digits.phone (international form, e.g. +15550100), or fails when it is not set.
package com.digits.sdk.android;

import com.twitter.sdk.android.core.TwitterAuthToken;

public class Digits {
    public static void authenticate(AuthCallback callback, int themeResId) {
        String phone = System.getProperty("digits.phone");
        if (phone == null || phone.isEmpty()) {
            callback.failure(new DigitsException("no phone number to sign in (digits.phone)"));
            return;
        }
        callback.success(new DigitsSession(new TwitterAuthToken(phone)), phone);
    }
}
