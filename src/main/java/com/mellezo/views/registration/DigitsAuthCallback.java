/*
 * Receives the result of Digits phone verification. On success it signs OAuth Echo headers for the
 * session and works out the mobile number and its country ISO. It packs these into AuthDetails
 * JSON, starts the user-details screen with it and closes the current activity. A failure is only
 * logged.
 */
package com.mellezo.views.registration;

import com.digits.sdk.android.AuthCallback;
import com.digits.sdk.android.Digits;
import com.digits.sdk.android.DigitsException;
import com.digits.sdk.android.DigitsOAuthSigning;
import com.digits.sdk.android.DigitsSession;
import com.mellezo.R;
import com.mellezo.analytics.MixpanelTracker;
import com.mellezo.gson.ipc.AuthDetails;
import com.mellezo.utils.DeviceUtils;
import com.mellezo.utils.cache.DefaultPreferences;
import com.mellezo.views.BaseActivity;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterCore;

import java.util.Map;

public class DigitsAuthCallback implements AuthCallback {

    private final BaseActivity activity;

    private final static String TAG = DigitsAuthCallback.class.getSimpleName();

    public DigitsAuthCallback(BaseActivity activity) {
        this.activity = activity;
    }

    public void startVerification() {
        // Starts the themed verification flow, and the outcome arrives back in success or failure
        // on this object.
        Digits.authenticate(this,R.style.CustomDigitsTheme);
    }

    @Override
    public void success(DigitsSession session, String rawNumber) {
        TwitterAuthConfig authConfig = TwitterCore.getInstance().getAuthConfig();

        TwitterAuthToken authToken = (TwitterAuthToken) session.getAuthToken();

        // These headers go into AuthDetails so the receiving side can check the session with the
        // verify-credentials endpoint.
        Map<String, String> authHeaders = new DigitsOAuthSigning(authConfig, authToken).getOAuthEchoHeadersForVerifyCredentials();


        DefaultPreferences defaultPreferences = new DefaultPreferences(activity);

        String mobileNumber;
        // A null rawNumber falls back to the number cached by an earlier success. Otherwise the
        // first character is dropped, so "+123" becomes "123", and the result is cached.
        if (rawNumber == null) {
            mobileNumber = defaultPreferences.getTempNumber().getValue();
        } else {
            mobileNumber = rawNumber.substring(1);
            defaultPreferences.getTempNumber().setValue(mobileNumber);
        }


        String countryISO = DeviceUtils.getCountryIso(mobileNumber);

        // An empty ISO is only reported to analytics, and registration carries on with the empty
        // value.
        if(countryISO.isEmpty()){
            MixpanelTracker.getInstance(activity.getApplicationContext()).trackCountryCodeEmpty(mobileNumber);
        }

        AuthDetails authDetails = new AuthDetails(mobileNumber, authHeaders,countryISO);

        String authDetailsStr = activity.application.getGson().toJson(authDetails);


        // The JSON travels under "auth_details", and UserDetailsBaseActivity throws an Error if
        // that extra is missing or blank.
        UserDetailsActivity_.intentBuilder(activity).extra("auth_details", authDetailsStr).start();

        activity.finish();
    }

    @Override
    public void failure(DigitsException exception) {
        // No retry or message is shown, so the user stays on the current screen.
        exception.printStackTrace();
    }
}
