/*
 * A pen-down event that starts a shape; it is visible by default.
 */
package unnamed;

public final class DownEvent extends AddShapeEvent {
    public boolean visible = true;

    public DownEvent(long seq, int x, int y, float scale, int color, int width, boolean eraser, int xOffset, int yOffset) {
        super(seq, x, y);
        // The arguments are stored crosswise: scale goes into width, width into size, and eraser
        // sets both isStart and eraser.
        this.width = scale;
        this.colorValue = color;
        this.size = width;
        this.isStart = eraser;
        this.eraser = eraser;
        this.ctrlX = xOffset;
        this.ctrlY = yOffset;
    }
}
