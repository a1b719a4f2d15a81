// Stand-in for DigitsSession (com.digits.sdk.android.aw, hosted phone sign-in, not served): c() is
// the session's auth token (getAuthToken).
package com.digits.sdk.android;

import com.twitter.sdk.android.core.TwitterAuthToken;

public class aw {
    private final TwitterAuthToken authToken;

    public aw(TwitterAuthToken authToken) {
        this.authToken = authToken;
    }

    public TwitterAuthToken c() {
        return authToken;
    }
}
