// Stands in for the support library's TaskStackBuilder under its obfuscated name, handing each
// call on to the served (final) class: a(Context) creates, a(Class) adds the parent stack,
// a(Intent) adds an intent, a(int, int) gives the PendingIntent, a() starts the activities.
package android.support.v4.app;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public class cf {
    private final TaskStackBuilder builder;

    private cf(Context context) {
        builder = TaskStackBuilder.create(context);
    }

    public static cf a(Context context) {
        return new cf(context);
    }

    public cf a(Class<?> sourceActivityClass) {
        builder.addParentStack(sourceActivityClass);
        return this;
    }

    public cf a(Intent nextIntent) {
        builder.addNextIntent(nextIntent);
        return this;
    }

    public PendingIntent a(int requestCode, int flags) {
        return builder.getPendingIntent(requestCode, flags);
    }

    public void a() {
        builder.startActivities();
    }
}
