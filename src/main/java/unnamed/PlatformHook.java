package unnamed;

/** Makes the map the platform keeps its entries in. */
public interface PlatformHook {
    Object createMap();
}
