package unnamed;

/** The Filled.Save icon of AppHelper.getMaterialIcon, once built. */
public final class SaveIconCache {
    public static ImageVector cachedImage;
}
