package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/** kotlinx's ThreadContextElement under shrunk member names: r installs the element's state on the thread and returns the old one, B puts the old one back. */
interface d03<S> : ThreadContextElement<S> {
    fun r(context: CoroutineContext): S

    fun B(oldState: S)

    override fun updateThreadContext(context: CoroutineContext): S = r(context)

    override fun restoreThreadContext(context: CoroutineContext, oldState: S) = B(oldState)
}
