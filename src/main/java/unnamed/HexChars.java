package unnamed;

/** Hex digits and the shared buffer DigestCache writes a SHA-256 digest into (32 bytes, 64 characters). */
public final class HexChars {
    public static final char[] digits = "0123456789abcdef".toCharArray();
    public static final char[] buffer = new char[64];
}
