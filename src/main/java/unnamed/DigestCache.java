/*
 * Turns cache keys into lowercase-free hex SHA-256 strings, using pooled MessageDigest holders
 * from DigestFactory and keeping results in an LRU map of 1000 entries. getCachedHash checks the
 * map, computes on a miss and stores the result.
 */
package unnamed;

import java.security.MessageDigest;

/**
 * Computes and caches SHA-256 digests of cache keys.
 */
public final class DigestCache {

    public final LruMap<CacheKey, String> hashCache = new LruMap<>(1000L);

    /**
     * Digest holders are reused through a pool created with size 10 instead of being built for
     * each key.
     */
    public final ObjectPools.FactoryPool digestPool =
            new ObjectPools.FactoryPool<>(new SyncPool<>(10), new DigestFactory(), ObjectPools.DEFAULT_RESETTER);

    public final String computeSha256Hex(CacheKey key) {
        Object holderObj = digestPool.acquire();
        ListBuilder.checkNotNull(holderObj);

        DigestHolder holder = (DigestHolder) holderObj;
        try {
            key.updateDigest(holder.digest);
            // digest() also resets the MessageDigest, so the holder is ready for the next key when
            // it is released.
            byte[] digestBytes = holder.digest.digest();

            char[] hexBuf = HexChars.buffer;
            // The shared hex buffer is guarded by its own monitor, and the whole buffer becomes
            // the string, so it must be exactly twice the digest length, 64 chars for SHA-256.
            synchronized (hexBuf) {
                for (int i = 0; i < digestBytes.length; i++) {
                    // Each byte gives two characters, high nibble first; for example, byte 0xAB is
                    // 171, which picks digits[10] and then digits[11].
                    int unsigned = digestBytes[i] & 0xFF;
                    int base = i * 2;
                    hexBuf[base] = HexChars.digits[unsigned >>> 4];
                    hexBuf[base + 1] = HexChars.digits[unsigned & 0x0F];
                }
                return new String(hexBuf);
            }
        } finally {
            digestPool.release(holder);
        }
    }

    public final String getCachedHash(CacheKey key) {
        String cached;
        // The lookup and the store take the lock separately, and the hash is computed outside it;
        // a hit is stored again as well.
        synchronized (hashCache) {
            cached = hashCache.get(key);
        }
        String digest = cached;

        if (digest == null) {
            digest = computeSha256Hex(key);
        }

        synchronized (hashCache) {
            hashCache.put(key, digest);
            return digest;
        }
    }

    public static final class DigestHolder implements ObjectPools.Poolable {

        public final MessageDigest digest;

        public final StateChecker.Impl tempBuffer = new StateChecker.Impl();

        public DigestHolder(MessageDigest digest) {
            this.digest = digest;
        }

        @Override
        public final StateChecker.Impl getStateChecker() {
            return tempBuffer;
        }
    }

}
