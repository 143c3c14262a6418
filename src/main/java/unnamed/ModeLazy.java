package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** Kotlin's lazy(mode, initializer) as a class (the stdlib's own classes for it are not public); SynchronizedLazy, PublicationLazy and UnsafeLazy fix the mode. */
public class ModeLazy<T> implements Lazy<T> {
    private final Lazy<T> lazy;

    public ModeLazy(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        lazy = LazyKt.lazy(mode, initializer);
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
