package unnamed;

/** The Filled.Brush icon of AppHelper.getMaterialIcon, once built. */
public final class BrushIconCache {
    public static ImageVector cachedImage;
}
