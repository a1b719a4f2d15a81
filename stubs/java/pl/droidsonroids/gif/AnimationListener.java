// Stand-in for android-gif-drawable's AnimationListener (its native decoder doesn't load on the
// JVM): told when the gif has played one loop.
package pl.droidsonroids.gif;

public interface AnimationListener {
    void onAnimationCompleted();
}
