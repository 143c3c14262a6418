package unnamed;

/** androidx.tracing's Trace.isEnabled under the name AppInitializer calls. */
public final class TraceSupport {
    public static boolean isEnabled() {
        return androidx.tracing.Trace.isEnabled();
    }
}
