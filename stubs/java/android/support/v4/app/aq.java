// Stands in for the support library's NotificationCompat.Builder under its obfuscated name; the
// setters are the served builder's own.
package android.support.v4.app;

import android.content.Context;

public class aq extends NotificationCompat.Builder {
    public aq(Context context) {
        super(context);
    }
}
