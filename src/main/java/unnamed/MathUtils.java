package unnamed;

import kotlin.ExceptionsKt;

/** Library statics merged under one name; the Kotlin one: Throwable.addSuppressed (kotlin.ExceptionsKt). */
public final class MathUtils {
    private MathUtils() {
    }

    public static void addSuppressed(Throwable exception, Throwable suppressed) {
        ExceptionsKt.addSuppressed(exception, suppressed);
    }
}
