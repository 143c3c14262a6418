package unnamed;

/**
 * Stand-in for the vendor advertising-id (OAID) SDK's provider registry, a device service that is
 * not rebuilt here: no vendor provider is installed, so provider stays null and the id is null.
 */
public final class AdIdManager {
    public static AdIdProvider provider;

    public static void ensureInitialized() {
    }
}
