// Stand-in for the Digits kit (com.digits.sdk.android.ab, hosted phone sign-in by SMS, not
// served): a(callback, theme) signs in at once the number in the system property digits.phone
// (international form, e.g. +15550100), or fails when it is not set.
package com.digits.sdk.android;

import com.twitter.sdk.android.core.TwitterAuthToken;

public class ab {
    public static void a(g callback, int themeResId) {
        String phone = System.getProperty("digits.phone");
        if (phone == null || phone.isEmpty()) {
            callback.a(new ap("no phone number to sign in (digits.phone)"));
            return;
        }
        callback.a(new aw(new TwitterAuthToken(phone)), phone);
    }
}
