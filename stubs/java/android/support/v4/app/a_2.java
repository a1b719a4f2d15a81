// Stand-in for the obfuscated name of the support library's ActivityCompat (support-compat 28.0.0),
// which does the work.
package android.support.v4.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class a_2 {
    /** startActivityForResult */
    public static void a(Activity activity, Intent intent, int requestCode, Bundle options) {
        ActivityCompat.startActivityForResult(activity, intent, requestCode, options);
    }
}
