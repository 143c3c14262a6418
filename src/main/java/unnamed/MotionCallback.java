package unnamed;

import android.animation.Animator;

/** The motion events AnimationCallbackListener hands an animator's events on to. */
public interface MotionCallback {
    void onAnimationStart(Animator animator);

    void onMotionCancel();

    void onMotionEnd();

    void onMotionComplete();
}
