package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

/**
 * The eraser: a stroke that clears what lies under it.
 */
public final class ShapeOperation extends PlainStroke {
    public ShapeOperation(long time, float x, float offsetX, float y, float offsetY, int size, float scale, int pointerId) {
        super(time, x, offsetX, y, offsetY, 0, size, scale, pointerId);
        eraser = true;
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }
}
