/*
 * A motion event tied to a target id, with a finished flag that starts false.
 */
package unnamed;

public class MoveShapeEvent extends MotionEvent {
    public final long targetId;
    public boolean finished;

    public MoveShapeEvent(Action actionType, long time, long targetId, float rawX, float rawY) {
        super(actionType, time, rawX, rawY);
        this.targetId = targetId;
    }
}
