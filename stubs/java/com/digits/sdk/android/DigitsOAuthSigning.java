// Stand-in for DigitsOAuthSigning (hosted phone sign-in, not served):
// getOAuthEchoHeadersForVerifyCredentials() gives the OAuth echo headers the app server checks;
// the token names the signed-in number.
package com.digits.sdk.android;

import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterAuthToken;

import java.util.HashMap;
import java.util.Map;

public class DigitsOAuthSigning {
    private final TwitterAuthConfig authConfig;
    private final TwitterAuthToken authToken;

    public DigitsOAuthSigning(TwitterAuthConfig authConfig, TwitterAuthToken authToken) {
        this.authConfig = authConfig;
        this.authToken = authToken;
    }

    public Map<String, String> getOAuthEchoHeadersForVerifyCredentials() {
        Map<String, String> headers = new HashMap<>();
        headers.put("X-Auth-Service-Provider", "https://api.digits.com/1.1/sdk/account.json");
        headers.put("X-Verify-Credentials-Authorization", "OAuth oauth_consumer_key=\""
                + authConfig.getConsumerKey() + "\", oauth_token=\"" + authToken.token + "\"");
        return headers;
    }
}
