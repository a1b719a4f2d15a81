// Stand-in for TwitterCore under its obfuscated name com.twitter.sdk.android.core.o (hosted
// Twitter sign-in, not served): a() is the instance last made (getInstance), b() its
// TwitterAuthConfig (getAuthConfig).
package com.twitter.sdk.android.core;

public class o {
    private static o instance;
    private final TwitterAuthConfig authConfig;

    o(TwitterAuthConfig authConfig) {
        this.authConfig = authConfig;
        instance = this;
    }

    public static o a() {
        return instance;
    }

    public TwitterAuthConfig b() {
        return authConfig;
    }
}
