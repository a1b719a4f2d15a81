// Stand-in for Fabric (c.a.a.a.e, obfuscated Fabric.with; hosted, not served): the kits need no
// start-up here.
package c.a.a.a;

import android.content.Context;

public class e {
    /** Starts the given kits (Crashlytics, TwitterCore, Digits): they are plain stand-ins. */
    public static void a(Context context, Object... kits) {
    }
}
