package unnamed;

/** The Filled.ColorLens icon of AppHelper.getMaterialIcon, once built. */
public final class ColorLensIconCache {
    public static ImageVector cachedImage;
}
