/*
 * Intent builder that targets MainService_, for starting that service with extras.
 */
package com.mellezo.service;

import android.content.Context;

import org.androidannotations.api.builder.ServiceIntentBuilder;

public class MainServiceBuilder extends ServiceIntentBuilder<MainServiceBuilder> {
    public MainServiceBuilder(Context context) {
        super(context, MainService_.class);
    }
}
