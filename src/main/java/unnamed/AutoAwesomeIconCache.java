package unnamed;

/** The Filled.AutoAwesome icon of AppHelper.getMaterialIcon, once built. */
public final class AutoAwesomeIconCache {
    public static ImageVector cachedImage;
}
