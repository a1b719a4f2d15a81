// Stand-in for AndroidAnnotations' obfuscated view-changed notifier: AA api 3.3.2's
// OnViewChangedNotifier.
package org.a.a.b;

import org.androidannotations.api.view.OnViewChangedNotifier;

public class c_2 extends OnViewChangedNotifier {
    /** Makes this the current notifier and returns the one it replaces. */
    public static c_2 a(c_2 notifier) {
        return (c_2) replaceNotifier(notifier);
    }
}
