package unnamed;

/** A message and the value after it (BoolFormatter's join). */
public final class IntFormatter {
    public static String format(String message, String value) {
        return BoolFormatter.withUnit(message, value);
    }
}
