package unnamed;

/** Text helpers. */
public final class TextUtil {
    /** The text of a value, "" for null. */
    public static String toText(Object value) {
        return value == null ? "" : value.toString();
    }
}
