/*
 * Coroutine-context element that installs a fixed value into a ThreadLocal and later restores the
 * previous one. r swaps the value in and returns the old value, and B must then be called with
 * that result to put it back.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class ThreadLocalElement<T>(value: Int?, val threadLocal: ThreadLocal<T>) :
    d03<T> {
    @Suppress("UNCHECKED_CAST")
    val value: T = value as T

    override val key: CoroutineContext.Key<*> = ThreadLocalKey(this.threadLocal)

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        return operation.invoke(initial, this)
    }

    /**
     * As a single-element context, lookup returns this only when the key equals its own key, and
     * null otherwise.
     */
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        @Suppress("UNCHECKED_CAST")
        return if (this.key == key) this as E else null
    }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        return if (this.key == key) EmptyCoroutineContext else this
    }

    override fun plus(context: CoroutineContext): CoroutineContext {
        return super.plus(context)
    }

    override fun B(oldState: T) {
        this.threadLocal.set(oldState)
    }

    override fun toString(): String {
        return "ThreadLocal(value=" + this.value + ", threadLocal = " + this.threadLocal + ')'
    }

    override fun r(context: CoroutineContext): T {
        // Example: the ThreadLocal holds 1 and value is 2, so r leaves 2 installed and returns 1
        // for B to restore.
        val oldState = this.threadLocal.get()
        this.threadLocal.set(this.value)
        return oldState
    }
}
