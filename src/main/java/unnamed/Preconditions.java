package unnamed;

import kotlin.jvm.internal.TypeIntrinsics;

/** Kotlin's check before a cast to a function type of the given arity (TypeIntrinsics.beforeCheckcastToFunctionOfArity). */
public final class Preconditions {
    private Preconditions() {
    }

    public static Object requireArity(int arity, Object function) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }
}
