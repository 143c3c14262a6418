package unnamed

import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.Callable
import kotlin.coroutines.Continuation

/** The block AppHelper.executeInTransaction runs on the database's dispatcher: the callable's result. */
class CallableBlock(private val callable: Callable<*>, completion: Continuation<*>?) :
    (CoroutineScope, Continuation<Any?>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? = callable.call()
}
