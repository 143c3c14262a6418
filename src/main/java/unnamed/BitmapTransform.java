package unnamed;

import android.graphics.Bitmap;

import java.security.MessageDigest;

/** A bitmap transformation as CenterInside overrides it: its cache key into a digest (b), the transform (c). */
public abstract class BitmapTransform {
    public abstract void b(MessageDigest messageDigest);

    public abstract Bitmap c(qg pool, Bitmap toTransform, int outWidth, int outHeight);
}
