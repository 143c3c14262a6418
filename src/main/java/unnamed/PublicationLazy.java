package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** Kotlin's lazy in mode PUBLICATION (the stdlib's own class for it is not public): lazy(LazyThreadSafetyMode.PUBLICATION, initializer). */
public final class PublicationLazy<T> implements Lazy<T> {
    private final Lazy<T> lazy;

    public PublicationLazy(Function0<? extends T> initializer) {
        lazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
