package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/** Installs and restores the thread-context elements of a context (kotlinx keeps its own internal). */
object ThreadContextSupport {
    /** What updateContext answers when the context holds no thread-context element. */
    @JvmField
    val NO_ELEMENTS = Any()

    private fun elements(context: CoroutineContext): List<ThreadContextElement<Any?>> =
        context.fold(ArrayList()) { list, element ->
            @Suppress("UNCHECKED_CAST")
            if (element is ThreadContextElement<*>) list.add(element as ThreadContextElement<Any?>)
            list
        }

    /** Installs each element on this thread; answers the old states that restoreContext puts back. */
    fun updateContext(context: CoroutineContext, countOrElement: Any?): Any? {
        val elements = elements(context)
        if (elements.isEmpty()) return NO_ELEMENTS
        return elements.map { it.updateThreadContext(context) }
    }

    fun restoreContext(context: CoroutineContext, oldState: Any?) {
        if (oldState === NO_ELEMENTS || oldState !is List<*>) return
        val elements = elements(context)
        for (i in elements.indices.reversed()) elements[i].restoreThreadContext(context, oldState[i])
    }
}
