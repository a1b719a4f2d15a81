// Stand-in for AndroidAnnotations' obfuscated OnViewChangedListener: a listener of AA api 3.3.2's
// OnViewChangedNotifier, told through a(a_2) (onViewChanged).
package org.a.a.b;

import android.view.View;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;

public interface b_2 extends OnViewChangedListener {
    /** onViewChanged */
    void a(a_2 hasViews);

    @Override
    default void onViewChanged(final HasViews hasViews) {
        a(new a_2() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends View> T findViewById(int id) {
                return (T) hasViews.findViewById(id);
            }
        });
    }
}
