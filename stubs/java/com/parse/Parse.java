// Stand-in for Parse (hosted push service, not served): setLogLevel(level) sets the log level,
// initialize(context) initializes; neither needs anything here. Parse pushes reach the app as the
// broadcasts its manifest declares (e.g. com.mellezo.ONLINE_NOTIF with the JSON in the extra
// "com.parse.Data"), so a test sends those broadcasts itself.
package com.parse;

import android.content.Context;
import android.util.Log;

public class Parse {
    public static final int LOG_LEVEL_VERBOSE = Log.VERBOSE;

    public static void setLogLevel(int logLevel) {
    }

    public static void initialize(Context context) {
    }
}
