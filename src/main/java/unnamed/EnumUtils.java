/*
 * Returns an enum constant's zero-based position; a null value throws NullPointerException.
 */
package unnamed;

public final class EnumUtils {
    public static int ordinalOf(Enum<?> value) {
        return value.ordinal();
    }
}
