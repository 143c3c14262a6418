/*
 * Passes NONE to ModeLazy, so nothing synchronizes initialization; use it from a single thread
 * only.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** Kotlin's lazy in mode NONE. */
public final class UnsafeLazy<T> extends ModeLazy<T> {
    public UnsafeLazy(Function0<? extends T> initializer) {
        super(LazyThreadSafetyMode.NONE, initializer);
    }
}
