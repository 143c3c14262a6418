package unnamed;

/**
 * The quadratic curve being drawn: start, control and end, plus the last raw point.
 */
public final class SmoothingHistory {
    public final StrokePoint startPoint = new StrokePoint();
    public final StrokePoint controlPoint = new StrokePoint();
    public final StrokePoint endPoint = new StrokePoint();
    public final StrokePoint lastPoint = new StrokePoint();

    public static float midpoint(float a, float b) {
        return (a + b) / 2f;
    }
}
