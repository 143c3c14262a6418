/*
 * A MotionEvent whose action is always Action.UP, naming the shape it updates by targetId;
 * finished starts true.
 */
package unnamed;

public class UpdateShapeEvent extends MotionEvent {
    public final long targetId;
    public boolean finished = true;

    public UpdateShapeEvent(long time, long targetId, float rawX, float rawY) {
        super(Action.UP, time, rawX, rawY);
        this.targetId = targetId;
    }
}
