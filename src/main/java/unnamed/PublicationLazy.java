package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** Kotlin's lazy in mode PUBLICATION. */
public final class PublicationLazy<T> extends ModeLazy<T> {
    /**
     * Kotlin's PUBLICATION mode lets concurrent first reads each run the initializer, but all of
     * them see the first value stored.
     */
    public PublicationLazy(Function0<? extends T> initializer) {
        super(LazyThreadSafetyMode.PUBLICATION, initializer);
    }
}
