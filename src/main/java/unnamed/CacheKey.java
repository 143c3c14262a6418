package unnamed;

import java.security.MessageDigest;

/** A cache key that writes its identity into a digest (DigestCache hashes it). */
public interface CacheKey {
    void updateDigest(MessageDigest digest);
}
