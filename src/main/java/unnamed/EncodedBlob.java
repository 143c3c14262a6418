/*
 * Holds a type code, a byte payload and a flag saying whether that payload is compressed, all set
 * once at construction.
 */
package unnamed;

public final class EncodedBlob {
    public final int   type;
    public final byte[] data;
    public final boolean isCompressed;

    public EncodedBlob(int type, byte[] data, boolean isCompressed) {
        this.type         = type;
        this.data         = data;
        this.isCompressed = isCompressed;
    }
}
