package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's parameter null check (Intrinsics.checkNotNullParameter) on an enum parameter that the
 * shrinker turned into an int, where 0 stands for null.
 */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void checkMode(int value, String name) {
        Intrinsics.checkNotNullParameter(value == 0 ? null : value, name);
    }
}
