package unnamed;

/** The two floats of a packed value (AppHelper.packFloats): x in the high 32 bits, y in the low 32. */
public final class PackedValues {
    public static float unpackX(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float unpackY(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }
}
