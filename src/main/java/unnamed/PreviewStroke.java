/*
 * Draws the eraser preview by centring the background bitmap on lastX and lastY; the offset and
 * zoom passed to draw are not used.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * The eraser's live preview: its background picture under the finger.
 */
public final class PreviewStroke extends PlainStroke {
    public Bitmap background;

    public PreviewStroke(long time, float x, float offsetX, float y, float offsetY, int color, int size, float scale, int pointerId) {
        super(time, x, offsetX, y, offsetY, color, size, scale, pointerId);
    }

    public void setBackground(Bitmap background) {
        this.background = background;
    }

    @Override
    public void draw(Canvas canvas, float offsetX, float offsetY, float zoom) {
        // A null or recycled bitmap draws nothing, because drawing a recycled bitmap throws.
        if (background != null && !background.isRecycled()) {
            // The bitmap is centred on the point: a 100×60 bitmap at (200, 300) gets its top-left
            // corner at (150, 270).
            canvas.drawBitmap(background, lastX - background.getWidth() / 2f, lastY - background.getHeight() / 2f, null);
        }
    }
}
