package unnamed;

/** String helpers. */
public final class BoolFormatter {
    /** A number with its unit after it: "12" and "元" give "12元". */
    public static String withUnit(String value, String unit) {
        return value + unit;
    }

    /** The same join: a key and the delimiter after it. */
    public static String findDelimiter(String key, String delimiter) {
        return withUnit(key, delimiter);
    }
}
