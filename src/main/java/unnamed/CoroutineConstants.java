/*
 * Holds the coroutines library's GlobalScope object in a static field that Java code reads
 * directly; the class has no instances.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

/** kotlinx.coroutines.GlobalScope. */
public final class CoroutineConstants {
    private CoroutineConstants() {
    }

    public static final CoroutineScope GLOBAL_SCOPE = GlobalScope.INSTANCE;
}
