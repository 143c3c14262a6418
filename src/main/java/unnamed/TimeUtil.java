package unnamed;

/**
 * Millisecond timestamps that never repeat, so each one can serve as a sequence number.
 */
public final class TimeUtil {
    private static long last;

    public static synchronized long now() {
        last = Math.max(System.currentTimeMillis(), last + 1);
        return last;
    }
}
