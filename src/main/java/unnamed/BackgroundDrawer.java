/*
 * Builds a board background bitmap in two steps: a solid fill with the board colour, then an
 * optional texture of dots, grid lines or horizontal lines. The instance methods later paint that
 * bitmap onto a canvas. They either draw it as it is or draw it through a matrix over a colour
 * fill.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

/**
 * Builds the board background (colour plus texture: 1 dots, 2 grid, 3 lines) and paints it.
 */
public final class BackgroundDrawer {

    /**
     * The method returns null for a zero or negative size, so callers must handle a null bitmap.
     * Texture types other than 1, 2 and 3 leave only the plain colour.
     */
    public static Bitmap createBackground(int width, int height, int color, int textureType) {
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(color);
        if (textureType != 0) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // A light board (luminance above 0.5) gets faint black marks and a dark board gets
            // faint white ones, so the texture stays visible on any colour in the palette.
            paint.setColor(ColorUtils.luminance(color) > 0.5 ? 0x1A000000 : 0x1AFFFFFF);
            paint.setStrokeWidth(ResourceDims.getDimension(TextureResIds.texture_line_width));
            if (textureType == 1) {
                float spacing = ResourceDims.getDimension(TextureResIds.texture_dot_spacing);
                float radius = ResourceDims.getDimension(TextureResIds.texture_dot_radius);
                // The dot loops start at spacing, not 0, so no dots sit on the top or left edge.
                // For example, spacing 20 and width 100 put columns at x = 20, 40, 60 and 80.
                for (float x = spacing; x < width; x += spacing) {
                    for (float y = spacing; y < height; y += spacing) {
                        canvas.drawCircle(x, y, radius, paint);
                    }
                }
            } else if (textureType == 2) {
                float spacing = ResourceDims.getDimension(TextureResIds.texture_grid_spacing);
                // The grid draws every vertical line across the full height first, then the
                // horizontal lines; both sets start one spacing in from the edge.
                for (float x = spacing; x < width; x += spacing) {
                    canvas.drawLine(x, 0, x, height, paint);
                }
                for (float y = spacing; y < height; y += spacing) {
                    canvas.drawLine(0, y, width, y, paint);
                }
            } else if (textureType == 3) {
                float spacing = ResourceDims.getDimension(TextureResIds.texture_line_spacing);
                for (float y = spacing; y < height; y += spacing) {
                    canvas.drawLine(0, y, width, y, paint);
                }
            }
        }
        return bitmap;
    }

    /**
     * This method only forwards to drawBackground with the same arguments.
     */
    public void draw(Canvas canvas, Bitmap background, int color, Matrix matrix) {
        drawBackground(canvas, background, color, matrix);
    }

    public void drawBackground(Canvas canvas, Bitmap background, int color, Matrix matrix) {
        // Without a matrix, the bitmap is drawn unscaled at the origin and covers the canvas by
        // itself. With a matrix, the colour fill comes first, so any area the transformed bitmap
        // leaves uncovered still shows the board colour.
        if (matrix == null) {
            canvas.drawBitmap(background, 0, 0, null);
        } else {
            canvas.drawColor(color);
            canvas.drawBitmap(background, matrix, null);
        }
    }
}
