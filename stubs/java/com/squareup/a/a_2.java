// Stand-in for the obfuscated startup hook com.squareup.a.a_2 (LeakCanary.install(Application)
// under another name, not served): a debugging aid with nothing to do here.
package com.squareup.a;

import android.app.Application;

public class a_2 {
    /** Installs the hook for the application: nothing to install here. */
    public static void a(Application application) {
    }
}
