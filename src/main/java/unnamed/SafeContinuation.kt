/*
 * Joins a callback-style resume to a suspending caller. Whichever of getOrThrow and resumeWith
 * runs first decides, by compare-and-set on one volatile field, whether the result is returned
 * directly or later sent to the delegate. A second resume is refused, and context and caller frame
 * come from the delegate.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class SafeContinuation<in T>(
    initialResult: CoroutineSingletons,
    @JvmField val delegate: Continuation<T>
) : Continuation<T>, CoroutineStackFrame {

    @Volatile
    private var result: Any? = initialResult

    constructor(delegate: Continuation<T>) : this(CoroutineSingletons.UNDECIDED, delegate)

    fun getOrThrow(): Any? {
        var result = this.result
        if (result === CoroutineSingletons.UNDECIDED) {
            // Nothing has arrived yet, so the state is marked suspended and the caller is told to
            // suspend; a later resumeWith then forwards to the delegate.
            if (resultUpdater.compareAndSet(this, CoroutineSingletons.UNDECIDED, CoroutineSingletons.COROUTINE_SUSPENDED)) return CoroutineSingletons.COROUTINE_SUSPENDED
            result = this.result
        }
        return when {
            result === CoroutineSingletons.RESUMED -> CoroutineSingletons.COROUTINE_SUSPENDED
            result is Result.Failure -> throw result.exception
            else -> result
        }
    }

    override fun resumeWith(result: Result<T>) {
        while (true) {
            val cur = this.result
            when {
                cur === CoroutineSingletons.UNDECIDED -> {
                    // The resume came before getOrThrow ran, so the value is stored; getOrThrow
                    // then returns it or throws its exception.
                    if (resultUpdater.compareAndSet(this, CoroutineSingletons.UNDECIDED, result.value)) return
                }
                cur === CoroutineSingletons.COROUTINE_SUSPENDED -> {
                    if (resultUpdater.compareAndSet(this, CoroutineSingletons.COROUTINE_SUSPENDED, CoroutineSingletons.RESUMED)) {
                        delegate.resumeWith(result)
                        return
                    }
                }
                else -> throw IllegalStateException("Already resumed")
            }
        }
    }

    override val context: CoroutineContext
        get() = delegate.context

    override fun toString(): String = "SafeContinuation for $delegate"

    override val callerFrame: CoroutineStackFrame?
        get() = delegate as? CoroutineStackFrame

    companion object {
        /**
         * Bound to the field by the name "result", which must stay volatile under that name or
         * creating the updater fails.
         */
        @JvmField
        val resultUpdater = AtomicReferenceFieldUpdater.newUpdater<SafeContinuation<*>, Any?>(
            SafeContinuation::class.java, Any::class.java, "result")
    }
}
