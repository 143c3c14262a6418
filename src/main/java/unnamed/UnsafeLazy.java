package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** Kotlin's lazy in mode NONE (the stdlib's own class for it is not public): lazy(LazyThreadSafetyMode.NONE, initializer). */
public final class UnsafeLazy<T> implements Lazy<T> {
    private final Lazy<T> lazy;

    public UnsafeLazy(Function0<? extends T> initializer) {
        lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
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
