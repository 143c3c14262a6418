package unnamed;

/** The Filled.Image icon of AppHelper.getMaterialIcon, once built. */
public final class ImageIconCache {
    public static ImageVector cachedImage;
}
