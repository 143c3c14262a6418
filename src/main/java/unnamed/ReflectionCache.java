/*
 * Static holders for a lock, one reflected Method, and a flag recording a failed lookup.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectionCache {

    public static final Object cacheLock = new Object();
    public static Method cachedMethod;
    public static boolean lookupFailed;

}
