// Stand-in for the obfuscated name of NineOldAndroids' ValueAnimator.AnimatorUpdateListener
// (com.nineoldandroids:library 2.4.0).
package com.b.a;

public interface aa {
    /** onAnimationUpdate */
    void a(y animation);
}
