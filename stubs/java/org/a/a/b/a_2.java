// Stand-in for AndroidAnnotations' obfuscated HasViews (the activity whose views are looked up).
// Written with Activity's generic findViewById, so an activity implements it as it stands.
package org.a.a.b;

import android.view.View;

public interface a_2 {
    <T extends View> T findViewById(int id);
}
