// Stand-in for ParsePush (hosted push service, not served): subscribeInBackground(channel,
// callback) subscribes to the channel, which succeeds at once.
package com.parse;

public class ParsePush {
    public static void subscribeInBackground(String channel, SaveCallback callback) {
        callback.done(null);
    }
}
