package unnamed;

/** The Filled.Layers icon of AppHelper.getMaterialIcon, once built. */
public final class LayersIconCache {
    public static ImageVector cachedImage;
}
