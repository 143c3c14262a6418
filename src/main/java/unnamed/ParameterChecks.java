package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's parameter null check (kotlin.jvm.internal.Intrinsics.checkNotNullParameter) under a second name. */
public final class ParameterChecks {
    private ParameterChecks() {
    }

    public static void checkNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
