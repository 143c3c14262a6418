/*
 * Lets Java call kotlinx.coroutines' withContext and launch through static methods. launch applies
 * Kotlin's default-argument mask itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** kotlinx.coroutines' builders (BuildersKt): withContext, and launch with its default mask (1: context, 2: start). */
public final class CoroutineBuilders {
    /**
     * The private constructor means the class is only used through its statics.
     */
    private CoroutineBuilders() {
    }

    /**
     * block is a raw Function2, passed on unchecked as the suspending block.
     */
    public static <T> Object withContext(CoroutineContext context, Function2 block, Continuation<? super T> continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Object start, Function2 block, int defaults) {
        // Bit 1 replaces context with EmptyCoroutineContext and bit 2 replaces start with DEFAULT.
        // With defaults 3 both arguments are ignored, so both may be null; with 0, start must be a
        // CoroutineStart or the cast fails.
        return BuildersKt.launch(scope,
                (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (defaults & 2) != 0 ? CoroutineStart.DEFAULT : (CoroutineStart) start,
                block);
    }
}
