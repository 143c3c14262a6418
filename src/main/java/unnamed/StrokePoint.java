/*
 * Holds one sampled point of a stroke in mutable public fields: position, pen width, time and a
 * hidden flag.
 */
package unnamed;

public final class StrokePoint {
    public long time;
    public float startX;
    public float startY;
    public float width;
    public boolean hidden;

    public StrokePoint() {
    }

    public StrokePoint(float x, float y) {
        this.startX = x;
        this.startY = y;
    }

    public StrokePoint(float x, float y, float width) {
        set(x, y, width);
    }

    /**
     * This constructor sets time and position only, so width stays 0 and hidden stays false.
     */
    public StrokePoint(long time, float x, float y) {
        this.time = time;
        this.startX = x;
        this.startY = y;
    }

    public void set(float x, float y, float width) {
        this.startX = x;
        this.startY = y;
        this.width = width;
    }
}
