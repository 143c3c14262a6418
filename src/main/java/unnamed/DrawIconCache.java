package unnamed;

/** The Filled.Draw icon of AppHelper.getMaterialIcon, once built. */
public final class DrawIconCache {
    public static ImageVector cachedImage;
}
