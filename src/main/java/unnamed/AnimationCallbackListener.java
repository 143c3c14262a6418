/*
 * Relays Animator lifecycle events to a MotionCallback. A run reports onMotionComplete only when
 * it ended without being cancelled.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationCallbackListener extends AnimatorListenerAdapter {
    public final MotionCallback callback;
    /**
     * Cleared on each start and set by cancel. Animator delivers onAnimationEnd after
     * onAnimationCancel, so the end handler reads this flag to skip onMotionComplete for cancelled
     * runs.
     */
    public boolean wasCancelled;

    public AnimationCallbackListener(BaseMotionCallback motionCallback) {
        this.callback = motionCallback;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        this.wasCancelled = true;
        this.callback.onMotionCancel();
    }

    /**
     * onMotionEnd fires for every end, cancelled or not, and always before onMotionComplete.
     */
    @Override
    public final void onAnimationEnd(Animator animator) {
        this.callback.onMotionEnd();
        if (!this.wasCancelled) {
            this.callback.onMotionComplete();
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.callback.onAnimationStart(animator);
        this.wasCancelled = false;
    }
}
