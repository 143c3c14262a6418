/*
 * Flow collector that stores the first value passing predicate into result, then stops collection
 * by throwing AbortFlowException tagged with itself.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class EmitCollector(
    val predicate: suspend (value: Any?) -> Boolean,
    val result: Ref.ObjectRef<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (predicate(value)) {
            result.element = value
            throw AbortFlowException(this)
        }
    }
}
