package unnamed;

import android.graphics.Bitmap;

/** The shrunk name of a bitmap pool: gives a bitmap of a size and config to draw into (reused or new). */
public interface qg {
    Bitmap get(int width, int height, Bitmap.Config config);
}
