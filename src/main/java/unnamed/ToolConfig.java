package unnamed;

/**
 * Paint and board settings shared by the manager (paintSettings) and the current board
 * (boardConfig). mode is the path mode: 2 pen, 3 eraser. With fingerDrawingEnabled false only a
 * stylus draws.
 */
public final class ToolConfig {
    public int width;
    public int height;
    public int mode = 2;
    public int argb = 0xFFFFFFFF;
    public int size = 8;
    public boolean fill;
    public int style;
    public int color = 0xFF1F222C;
    public int backgroundColor = 0xFF1F222C;
    public int backgroundType;
    public int textureType;
    public boolean advancedBrush;
    public int brushType = 2;
    /** Two fingers down together zoom and pan the board instead of drawing. */
    public boolean quickShapeEnabled = true;
    public int softness;
    public boolean redrawPending;
    public int renderMode;
    public float scaleFactor = 0.02f;
    public int stepDivisor = 2;
    public boolean fingerDrawingEnabled = true;
}
