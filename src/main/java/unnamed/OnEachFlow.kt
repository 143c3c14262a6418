/*
 * Wraps a flow so that action runs on each upstream value before that value is forwarded unchanged
 * downstream. The action finishes before the downstream collector sees the value, and if it
 * throws, the value is not emitted.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OnEachFlow(
    val source: Flow<Any?>,
    val action: suspend (Any?) -> Unit
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(
            OnEachCollector(
                collector,
                action
            )
        )
    }

    class OnEachCollector(
        val collector: FlowCollector<Any?>,
        val action: suspend (Any?) -> Unit
    ): FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            action(value)
            collector.emit(value)
        }
    }
}
