package unnamed;

/** Compose's default shadow colour, opaque black, as a packed Color value. */
public final class ColorConstants {
    public static final long DEFAULT_SHADOW_COLOR = 0xFF000000L << 32;
}
