package unnamed;

/** androidx.core's Pools.SynchronizedPool under the name DigestCache uses. */
public final class SyncPool<T> extends androidx.core.util.Pools.SynchronizedPool<T> {
    public SyncPool(int maxPoolSize) {
        super(maxPoolSize);
    }
}
