package unnamed;

/** A packed pair of floats that is unspecified: both halves NaN. */
public final class UnspecifiedValues {
    public static final int DEFAULT_BITS = Float.floatToIntBits(Float.NaN);
    public static final long UNSPECIFIED = (long) DEFAULT_BITS << 32 | DEFAULT_BITS & 0xFFFFFFFFL;
}
