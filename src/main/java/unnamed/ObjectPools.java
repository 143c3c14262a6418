package unnamed;

import androidx.core.util.Pools;

/** Pools that create an object when empty and reset it on release, as DigestCache and the factories use them. */
public final class ObjectPools {
    public interface Factory<T> {
        T create();
    }

    public interface Resetter<T> {
        void reset(T object);
    }

    /** A pooled object that can tell whether it is in use. */
    public interface Poolable {
        StateChecker.Impl getStateChecker();
    }

    public static final Resetter<Object> DEFAULT_RESETTER = object -> { };

    public static final class FactoryPool<T> {
        private final Pools.Pool<T> pool;
        private final Factory<T> factory;
        private final Resetter<T> resetter;

        public FactoryPool(Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        public T acquire() {
            T result = pool.acquire();
            if (result == null) {
                result = factory.create();
            }
            if (result instanceof Poolable) {
                ((Poolable) result).getStateChecker().setRecycled(false);
            }
            return result;
        }

        public boolean release(T instance) {
            if (instance instanceof Poolable) {
                ((Poolable) instance).getStateChecker().setRecycled(true);
            }
            resetter.reset(instance);
            return pool.release(instance);
        }
    }
}
