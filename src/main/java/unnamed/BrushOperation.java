/*
 * A stroke type of its own that passes every constructor argument unchanged to PlainStroke.
 */
package unnamed;

public final class BrushOperation extends PlainStroke {
    public BrushOperation(long time, float x, float offsetX, float y, float offsetY, int color, int size, float scale, int pointerId) {
        super(time, x, offsetX, y, offsetY, color, size, scale, pointerId);
    }
}
