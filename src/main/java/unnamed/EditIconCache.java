package unnamed;

/** The Filled.Edit icon of AppHelper.getMaterialIcon, once built. */
public final class EditIconCache {
    public static ImageVector cachedImage;
}
