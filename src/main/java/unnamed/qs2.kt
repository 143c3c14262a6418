package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * The part of kotlin.coroutines.jvm.internal.SuspendLambda that the decompiled suspend lambdas use
 * (SuspendLambda itself is internal to the stdlib): a is create, i is invokeSuspend. Passed as its
 * own continuation, it runs i again on each resumption and resumes completion with the end result.
 */
abstract class qs2(arity: Int, private val completion: Continuation<Any?>?) :
    kotlin.jvm.internal.Lambda<Any?>(arity), Continuation<Any?> {
    abstract fun a(value: Any?, completion: Continuation<*>): Continuation<Unit>

    abstract fun i(result: Any?): Any?

    override val context: CoroutineContext
        get() = completion!!.context

    override fun resumeWith(result: Result<Any?>) {
        // i gets the result as the stdlib passes it, a failure included, and checks it itself.
        val outcome = runCatching { i(result.fold({ it }, ph3::failure)) }
        if (outcome.getOrNull() === COROUTINE_SUSPENDED) return
        completion!!.resumeWith(outcome)
    }
}
