/*
 * An abstract MotionEvent that adds a mutable sharp flag, which stays false until it is set.
 */
package unnamed;

public abstract class EventFlags extends MotionEvent {
    public boolean sharp;

    protected EventFlags(Action actionType, long time, float rawX, float rawY) {
        super(actionType, time, rawX, rawY);
    }
}
