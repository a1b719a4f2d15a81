/*
 * Starts Digits verification for the given activity and returns the callback that receives the
 * result, typed only as Object.
 */
package com.mellezo.views.registration;

import com.mellezo.views.BaseActivity;

public class DigitsLauncher {


    public static Object start(BaseActivity activity){
        DigitsAuthCallback digitsAuthCallback = new DigitsAuthCallback(activity);

        digitsAuthCallback.startVerification();

        return digitsAuthCallback;

    }

}
