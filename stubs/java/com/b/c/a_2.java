// Stand-in for the obfuscated name of NineOldAndroids' ViewHelper
// (com.nineoldandroids:library 2.4.0), which does the work.
package com.b.c;

import android.view.View;

import com.nineoldandroids.view.ViewHelper;

public class a_2 {
    /** setTranslationY */
    public static void a(View view, float translationY) {
        ViewHelper.setTranslationY(view, translationY);
    }

    /** getTranslationY */
    public static float a(View view) {
        return ViewHelper.getTranslationY(view);
    }
}
