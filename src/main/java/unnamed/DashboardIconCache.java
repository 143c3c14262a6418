package unnamed;

/** The Filled.Dashboard icon of AppHelper.getMaterialIcon, once built. */
public final class DashboardIconCache {
    public static ImageVector cachedImage;
}
