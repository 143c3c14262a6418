/*
 * Holds one replayed input point: its action, time and raw coordinates. The eraser flag stays
 * false until it is set after construction.
 */
package unnamed;

/**
 * A replayable board input rebuilt from saved data (DataBase.convertToMotionEvent).
 */
public abstract class MotionEvent {
    /**
     * The three phases a replayed stroke passes through.
     */
    public enum Action { DOWN, MOVE, UP }

    public final Action actionType;
    public long time;
    public float rawX;
    public float rawY;
    public boolean eraser;

    protected MotionEvent(Action actionType, long time, float rawX, float rawY) {
        this.actionType = actionType;
        this.time = time;
        this.rawX = rawX;
        this.rawY = rawY;
    }
}
