/*
 * Passes values downstream until the shared count reaches limit, and that value goes to emitAbort
 * instead (limit 3: two emits, then abort).
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class TakeLimitCollector<T>(
    val count: Ref.IntRef,
    val limit: Int,
    val downstream: FlowCollector<T>,
) : FlowCollector<T> {


    override suspend fun emit(value: T) {
        return if (++count.element < limit) {
            downstream.emit(value)
        } else {
            downstream.emitAbort(value)
        }
    }

}
