package unnamed;

/** An LRU cache of pooled keys to values, as KeyedPool holds it (Android's LruCache, 250 entries). */
public final class KeyedCache extends android.util.LruCache<Object, Object> {
    public KeyedCache() {
        super(250);
    }
}
