/*
 * Offers one accessor for Dispatchers.IO, which is looked up on each read rather than stored.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** kotlinx.coroutines' IO dispatcher. */
object DispatcherHolder {
    val dispatcher: CoroutineDispatcher get() = Dispatchers.IO
}
