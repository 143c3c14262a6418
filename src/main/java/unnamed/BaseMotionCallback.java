package unnamed;

import android.animation.Animator;

/** A MotionCallback that ignores every event; subclasses override the ones they need. */
public abstract class BaseMotionCallback implements MotionCallback {
    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onMotionCancel() {
    }

    @Override
    public void onMotionEnd() {
    }

    @Override
    public void onMotionComplete() {
    }
}
