/*
 * Settings for ShapeBitmapRenderer, copied once from a mutable Builder into final fields. Any
 * Builder field the caller leaves unset keeps its default: thumbnail mode, sample size 1, a 4096
 * limit on each side, PNG at quality 100, and a width and height of 0.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * How ShapeBitmapRenderer renders a board. cropMode: 1 signature, 2 16:9, 3 full HD landscape,
 * 4 fixed size, 5 thumbnail, 6 smart crop.
 */
public final class RenderConfig {
    /**
     * Each mode carries its crop number from the class comment: SIGNATURE is 1 and THUMBNAIL is 5.
     */
    public enum RenderMode {
        SIGNATURE(1), THUMBNAIL(5);

        public final int cropMode;

        RenderMode(int cropMode) {
            this.cropMode = cropMode;
        }
    }

    public final RenderMode mode;
    public final int cropMode;
    public final int sampleSize;
    public final int targetWidth;
    public final int targetHeight;
    public final int maxWidth;
    public final int maxHeight;
    public final int padding;
    public final Bitmap.Config bitmapConfig;
    public final Bitmap.CompressFormat format;
    public final int quality;
    public final int backgroundColor;
    public final int signatureColor;
    public final boolean useTexture;
    public final boolean skipSafeScale;

    public RenderConfig(Builder builder) {
        mode = builder.mode;
        // Taken from the mode, so cropMode and mode always match. For example, SIGNATURE gives 1.
        cropMode = builder.mode.cropMode;
        sampleSize = builder.sampleSize;
        targetWidth = builder.width;
        targetHeight = builder.height;
        maxWidth = builder.maxWidth;
        maxHeight = builder.maxHeight;
        padding = builder.padding;
        // The Bitmap.Config is read from the chosen PixelConfig.
        bitmapConfig = builder.pixelFormat.config;
        format = builder.compressFormat;
        quality = builder.quality;
        backgroundColor = builder.backgroundColor;
        signatureColor = builder.backgroundColor;
        // Copied from the Builder's transparent flag.
        useTexture = builder.transparent;
        skipSafeScale = builder.skipSafeScale;
    }

    /**
     * Callers set the public fields and then pass the Builder to the constructor; a later change
     * to the Builder does not reach a config already built.
     */
    public static final class Builder {
        public RenderMode mode = RenderMode.THUMBNAIL;
        public int sampleSize = 1;
        public int width;
        public int height;
        public int maxWidth = 4096;
        public int maxHeight = 4096;
        public int padding;
        public PixelConfig pixelFormat = PixelConfig.DEFAULT;
        public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
        public int quality = 100;
        public int backgroundColor;
        public boolean transparent;
        public boolean skipSafeScale;
    }
}
