// Stand-in for AndroidAnnotations' obfuscated view-changed notifier: AA api 3.3.2's
// OnViewChangedNotifier.
package org.a.a.b;

import android.view.View;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public class c_2 extends OnViewChangedNotifier {
    /** Makes this the current notifier and returns the one it replaces. */
    public static c_2 a(c_2 notifier) {
        return (c_2) replaceNotifier(notifier);
    }

    /** registerOnViewChangedListener: adds the listener to the current notifier. */
    public static void a(b_2 listener) {
        registerOnViewChangedListener(listener);
    }

    /** notifyViewChanged: tells this notifier's listeners that the views of hasViews are set. */
    public void a(final a_2 hasViews) {
        notifyViewChanged(new HasViews() {
            @Override
            public View findViewById(int id) {
                return hasViews.findViewById(id);
            }
        });
    }
}
