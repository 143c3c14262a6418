package unnamed;

/** androidx.startup's Initializer under the name AppInitializer uses. */
public interface ComponentInitializer<T> extends androidx.startup.Initializer<T> {
}
