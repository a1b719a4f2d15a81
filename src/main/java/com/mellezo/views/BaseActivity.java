/*
 * Links every screen to the shared application object. onCreate caches the application and its
 * service client. onStart registers the screen as the current activity and calls acquire, and
 * onStop calls release, so each acquire has one matching release. onConnected is a hook that
 * subclasses override.
 */
package com.mellezo.views;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.mellezo.MessengerClient;
import com.mellezo.MyApplication;

/**
 * Base activity for all activities
 */
public abstract class BaseActivity extends AppCompatActivity {

    public MessengerClient serviceClient;
    public MyApplication application;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast needs the manifest's application class to be MyApplication; any other class
        // throws ClassCastException.
        application = (MyApplication) getApplicationContext();
        serviceClient = application.getServiceClient();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so whichever screen started most recently is the one the
        // application holds.
        application.setActivityRef(this);
        application.acquire();
    }

    @Override
    protected void onStop() {
        super.onStop();
        application.release();
    }

    public void onConnected() {
        //override in sub-classes
    }
}
