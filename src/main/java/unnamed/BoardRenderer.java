package unnamed;

import android.graphics.Bitmap;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class BoardRenderer {
    public final ShapeBitmapRenderer bitmapRenderer = new ShapeBitmapRenderer();

    /** The exported picture's name without extension; the saver adds the one for format. */
    public static String buildFileName(Bitmap.CompressFormat format) {
        return "doodle_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
    }
}
