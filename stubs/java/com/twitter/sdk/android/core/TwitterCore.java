// Stand-in for the TwitterCore kit (hosted Twitter sign-in, not served): holds the app's
// TwitterAuthConfig; o.a() returns it.
package com.twitter.sdk.android.core;

public class TwitterCore extends o {
    public TwitterCore(TwitterAuthConfig authConfig) {
        super(authConfig);
    }
}
