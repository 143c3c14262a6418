package unnamed;

/** material's R.attr ids under the name ButtonBackgroundHelper uses. */
public final class ThemeAttrs {
    public static final int colorSurface = com.google.android.material.R.attr.colorSurface;
}
