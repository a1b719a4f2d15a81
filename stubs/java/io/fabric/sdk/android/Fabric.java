// Stand-in for Fabric (io.fabric.sdk.android.Fabric; hosted, not served): the kits need no
// start-up here.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {
    /** Starts the given kits (Crashlytics, TwitterCore, Digits): they are plain stand-ins. */
    public static void with(Context context, Object... kits) {
    }
}
