package unnamed;

/** androidx.startup's StartupException (final there) as AppInitializer throws it. */
public final class InitializationException extends RuntimeException {
    public InitializationException(Throwable cause) {
        super(cause);
    }
}
