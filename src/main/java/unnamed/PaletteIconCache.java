package unnamed;

/** The Filled.Palette icon of AppHelper.getMaterialIcon, once built. */
public final class PaletteIconCache {
    public static ImageVector cachedImage;
}
