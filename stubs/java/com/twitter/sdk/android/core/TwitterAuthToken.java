// Stand-in for TwitterCore's TwitterAuthToken (hosted Twitter sign-in, not served): the signed-in
// user's token.
package com.twitter.sdk.android.core;

public class TwitterAuthToken {
    public final String token;

    public TwitterAuthToken(String token) {
        this.token = token;
    }
}
