/*
 * Exposes Dispatchers.IO as k50.a_5, read on each access.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** kotlinx.coroutines.Dispatchers; a_5 is Dispatchers.IO. */
object k50 {
    val a_5: CoroutineDispatcher
        get() = Dispatchers.IO
}
