// Stand-in for the TwitterCore kit (hosted Twitter sign-in, not served): holds the app's
// TwitterAuthConfig; getInstance() is the instance last made.
package com.twitter.sdk.android.core;

public class TwitterCore {
    private static TwitterCore instance;
    private final TwitterAuthConfig authConfig;

    public TwitterCore(TwitterAuthConfig authConfig) {
        this.authConfig = authConfig;
        instance = this;
    }

    public static TwitterCore getInstance() {
        return instance;
    }

    public TwitterAuthConfig getAuthConfig() {
        return authConfig;
    }
}
