// Stand-in for ParsePush (com.parse.dz, hosted push service, not served): a(channel, callback)
// subscribes to the channel, which succeeds at once.
package com.parse;

public class dz {
    public static void a(String channel, fx callback) {
        callback.a(null);
    }
}
