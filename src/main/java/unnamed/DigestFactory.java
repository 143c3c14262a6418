/*
 * Creates a DigestCache.DigestHolder with a new SHA-256 MessageDigest on each call, turning a
 * missing algorithm into an unchecked RuntimeException.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Factory for {@link DigestCache.DigestHolder} instances.
 */
public final class DigestFactory implements ObjectPools.Factory {
    @Override
    public final Object create() {
        try {
            return new DigestCache.DigestHolder(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }
}
