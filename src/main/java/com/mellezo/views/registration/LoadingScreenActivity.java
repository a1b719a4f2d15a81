/*
 * Shows the loading layout and calls onConnected at once when the service client is already bound
 * at creation, instead of waiting for a later connection callback.
 */
package com.mellezo.views.registration;

import android.os.Bundle;

import com.mellezo.R;
import com.mellezo.views.BaseActivity;

public class LoadingScreenActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading_screen);

        if(serviceClient.isBound())
            onConnected();
    }


}
