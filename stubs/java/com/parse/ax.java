// Stand-in for Parse (com.parse.ax, hosted push service, not served): a(level) sets the log level,
// a(context) initializes; neither needs anything here. Parse pushes reach the app as the
// broadcasts its manifest declares (e.g. com.mellezo.ONLINE_NOTIF with the JSON in the extra
// "com.parse.Data"), so a test sends those broadcasts itself.
package com.parse;

import android.content.Context;

public class ax {
    public static void a(int logLevel) {
    }

    public static void a(Context context) {
    }
}
