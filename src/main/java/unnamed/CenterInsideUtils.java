package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

/** The bitmap helpers CenterInside calls: the paint it draws with and the scale that fits a bitmap inside a size. */
public final class CenterInsideUtils {
    public static final Paint DEFAULT_PAINT = new Paint(Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG);

    /** Scales the bitmap down, keeping its aspect ratio, so that it fits inside width x height. */
    public static Bitmap fitCenter(qg pool, Bitmap inBitmap, int width, int height) {
        float scale = Math.min((float) width / inBitmap.getWidth(), (float) height / inBitmap.getHeight());
        int targetWidth = Math.round(scale * inBitmap.getWidth());
        int targetHeight = Math.round(scale * inBitmap.getHeight());
        Bitmap.Config config = inBitmap.getConfig() != null ? inBitmap.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap toReuse = pool.get(targetWidth, targetHeight, config);
        toReuse.setHasAlpha(inBitmap.hasAlpha());
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        Canvas canvas = new Canvas(toReuse);
        canvas.drawBitmap(inBitmap, matrix, DEFAULT_PAINT);
        canvas.setBitmap(null);
        return toReuse;
    }
}
