package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/** Marks a coroutine context that runs inside a database transaction, with the dispatcher its queries go to. */
class TransactionElement(@JvmField val dispatcher: CoroutineDispatcher?) : AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<TransactionElement>
}
