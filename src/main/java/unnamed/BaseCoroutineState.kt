package unnamed

import kotlin.coroutines.Continuation

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda under its own member names (create, invokeSuspend),
 * for the decompiled suspend lambdas that keep them; runs as qs2.
 */
abstract class BaseCoroutineState(arity: Int, completion: Continuation<*>?) :
    @Suppress("UNCHECKED_CAST")
    qs2(arity, completion as Continuation<Any?>?) {
    abstract fun create(value: Any?, completion: Continuation<*>): Continuation<Unit>

    abstract fun invokeSuspend(result: Any?): Any?

    override fun a(value: Any?, completion: Continuation<*>): Continuation<Unit> = create(value, completion)

    override fun i(result: Any?): Any? = invokeSuspend(result)
}
