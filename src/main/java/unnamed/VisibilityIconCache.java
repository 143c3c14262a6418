package unnamed;

/** The Filled.Visibility icon of AppHelper.getMaterialIcon, once built. */
public final class VisibilityIconCache {
    public static ImageVector cachedImage;
}
