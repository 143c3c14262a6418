package unnamed;

/**
 * Starts a shape: toolType 2 is a smooth brush stroke, isStart an eraser stroke.
 */
public class AddShapeEvent extends EventFlags {
    public int toolType;
    public float size;
    public int colorValue;
    public float width;
    public boolean isStart;
    public float ctrlX;
    public float ctrlY;

    public AddShapeEvent(long time, float rawX, float rawY) {
        super(Action.DOWN, time, rawX, rawY);
    }
}
