// Stand-in for the obfuscated name of NineOldAndroids' ViewPropertyAnimator
// (com.nineoldandroids:library 2.4.0), which does the work.
package com.b.c;

import android.view.View;

import com.nineoldandroids.view.ViewPropertyAnimator;

public class c_2 {
    private final ViewPropertyAnimator animator;

    private c_2(ViewPropertyAnimator animator) {
        this.animator = animator;
    }

    /** animate */
    public static c_2 a(View view) {
        return new c_2(ViewPropertyAnimator.animate(view));
    }

    /** cancel */
    public void a() {
        animator.cancel();
    }
}
