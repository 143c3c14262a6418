/*
 * Its single constant maps to ARGB_8888 bitmaps, four bytes per pixel.
 */
package unnamed;

import android.graphics.Bitmap;

public enum PixelConfig {
    DEFAULT(Bitmap.Config.ARGB_8888);

    public final Bitmap.Config config;

    PixelConfig(Bitmap.Config config) {
        this.config = config;
    }
}
