// Stand-in for the obfuscated name of NineOldAndroids' ValueAnimator
// (com.nineoldandroids:library 2.4.0), which does the work.
package com.b.a;

import android.view.animation.Interpolator;

import com.nineoldandroids.animation.ValueAnimator;

public class y extends ValueAnimator {
    /** ofFloat */
    public static y b(float... values) {
        y animator = new y();
        animator.setFloatValues(values);
        return animator;
    }

    /** setDuration */
    public y b(long duration) {
        setDuration(duration);
        return this;
    }

    /** setInterpolator */
    public void a(Interpolator interpolator) {
        setInterpolator(interpolator);
    }

    /** addUpdateListener */
    public void a(final aa listener) {
        addUpdateListener(new AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                listener.a(y.this);
            }
        });
    }

    /** start */
    public void a() {
        start();
    }

    /** getAnimatedValue */
    public Object l() {
        return getAnimatedValue();
    }
}
