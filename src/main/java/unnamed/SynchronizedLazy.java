/*
 * Passes LazyThreadSafetyMode.SYNCHRONIZED and the given initializer to ModeLazy.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** Kotlin's lazy in mode SYNCHRONIZED. */
public final class SynchronizedLazy<T> extends ModeLazy<T> {
    public SynchronizedLazy(Function0<? extends T> initializer) {
        super(LazyThreadSafetyMode.SYNCHRONIZED, initializer);
    }
}
