package unnamed;

/**
 * Stands for Gson's Excluder; strict is its requireExpose flag, honoured by JsonConverter.
 */
public final class FieldExcluder implements Cloneable {
    public static final FieldExcluder DEFAULT = new FieldExcluder();
    public boolean strict;

    @Override
    public FieldExcluder clone() {
        try {
            return (FieldExcluder) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
