package com.mellezo.service;

import android.content.Context;

public class MainServiceBuilder extends org.a.a.a.d_2<MainServiceBuilder> {
    /**
     * Every builder targets MainService_, so callers never pass the service class.
     */
    public MainServiceBuilder(Context context) {
        super(context, MainService_.class);
    }
}
