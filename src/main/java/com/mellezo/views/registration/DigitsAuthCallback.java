package com.mellezo.views.registration;

import com.digits.sdk.android.ab;
import com.digits.sdk.android.ap;
import com.digits.sdk.android.as;
import com.digits.sdk.android.aw;
import com.digits.sdk.android.g;
import com.mellezo.R;
import com.mellezo.analytics.MixpanelTracker;
import com.mellezo.gson.ipc.AuthDetails;
import com.mellezo.utils.DeviceUtils;
import com.mellezo.utils.cache.DefaultPreferences;
import com.mellezo.views.BaseActivity;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.o;

import java.util.Map;

public class DigitsAuthCallback implements g {

    private final BaseActivity activity;

    private final static String TAG = DigitsAuthCallback.class.getSimpleName();

    public DigitsAuthCallback(BaseActivity activity) {
        this.activity = activity;
    }

    public void startVerification() {
        ab.a(this,R.style.CustomDigitsTheme);
    }

    /**
     * Success path: builds auth headers, settles the number, opens the user details screen and
     * finishes this activity.
     */
    @Override
    public void a(aw session, String rawNumber) {
        TwitterAuthConfig authConfig = o.a().b();

        TwitterAuthToken authToken = (TwitterAuthToken) session.c();

        Map<String, String> authHeaders = new as(authConfig, authToken).a();


        DefaultPreferences defaultPreferences = new DefaultPreferences(activity);

        String mobileNumber;
        // A null number falls back to the one stored by an earlier success; otherwise the stored
        // copy is updated.
        if (rawNumber == null) {
            mobileNumber = defaultPreferences.getTempNumber().getValue();
        } else {
            // Drops the first character; an empty string here would throw.
            mobileNumber = rawNumber.substring(1);
            defaultPreferences.getTempNumber().setValue(mobileNumber);
        }


        String countryISO = DeviceUtils.formatPhoneNumber(mobileNumber);

        // An empty country code is only tracked; registration goes on with it.
        if(countryISO.isEmpty()){
            MixpanelTracker.getInstance(activity.getApplicationContext()).trackCountryCodeEmpty(mobileNumber);
        }

        AuthDetails authDetails = new AuthDetails(mobileNumber, authHeaders,countryISO);

        String authDetailsStr = activity.application.getGson().toJson(authDetails);


        // Serialised details go under auth_details, which UserDetailsBaseActivity requires or it
        // throws.
        UserDetailsActivity_.intentBuilder(activity).a("auth_details", authDetailsStr).a();

        activity.finish();
    }

    @Override
    public void a(ap exception) {
        // Failure only prints the trace; the activity stays open.
        exception.printStackTrace();
    }
}
