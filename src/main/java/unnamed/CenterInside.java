/*
 * Bitmap transform whose cache identity is fixed per class: the digest receives a constant byte
 * key, every instance equals every other, and all instances share one hash code.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Paint;

import java.security.MessageDigest;

/**
 * Scales images larger than the requested size down to fit within it; smaller images are returned unchanged.
 */
public final class CenterInside extends BitmapTransform {
    public static final byte[] a =
            "com.bumptech.glide.load.resource.bitmap.CenterInside".getBytes(CharsetHolder.UTF_8);

    @Override
    public final void b(MessageDigest messageDigest) {
        messageDigest.update(a);
    }

    @Override
    public final Bitmap c(qg pool, Bitmap toTransform, int outWidth, int outHeight) {
        Paint paint = CenterInsideUtils.DEFAULT_PAINT;
        // Either side over the target triggers scaling; with a 400x400 target, a 500x300 image is
        // scaled, while a 400x400 image comes back as the same object.
        return toTransform.getWidth() > outWidth || toTransform.getHeight() > outHeight
                ? CenterInsideUtils.fitCenter(pool, toTransform, outWidth, outHeight)
                : toTransform;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof CenterInside;
    }

    @Override
    public final int hashCode() {
        return -670243078;
    }
}
