package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** Kotlin's lazy in mode SYNCHRONIZED (the stdlib's own class for it is not public): lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer). */
public final class SynchronizedLazy<T> implements Lazy<T> {
    private final Lazy<T> lazy;

    public SynchronizedLazy(Function0<? extends T> initializer) {
        lazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer);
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
