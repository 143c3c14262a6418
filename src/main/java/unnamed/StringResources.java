package unnamed;

/** The string resources AppInitializer reads (androidx.startup's own). */
public final class StringResources {
    public static final int androidx_startup = androidx.startup.R.string.androidx_startup;
}
