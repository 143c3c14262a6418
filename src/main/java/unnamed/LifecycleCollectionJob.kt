/*
 * Collects sourceFlow into producerScope only while lifecycle is at least minActiveState.
 * Collection restarts each time that state is re-entered and is cancelled when the lifecycle drops
 * below it. Values pass through producerScope.b, either directly or after switching to the given
 * context.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

private object LifecycleCollectionJob {
    internal suspend fun collect(
        producerScope: ProducerScope<Any?>,
        lifecycle: Lifecycle,
        minActiveState: Lifecycle.State,
        context: CoroutineContext,
        sourceFlow: Flow<Any?>
    ) {
        // INITIALIZED is rejected up front, and a DESTROYED lifecycle returns at once without
        // collecting anything.
        require(minActiveState !== Lifecycle.State.INITIALIZED) { "repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state." }
        if (lifecycle.currentState === Lifecycle.State.DESTROYED) return
        lifecycle.repeatOnLifecycle(minActiveState) {
            // An empty context skips withContext and collects in the repeat block's own coroutine.
            if (context == EmptyCoroutineContext) {
                sourceFlow.collect(StateValueCollectorInner(producerScope))
            } else {
                withContext(context) { sourceFlow.collect(object :
                    FlowCollector<Any?> {
                    override suspend fun emit(value: Any?) {
                        producerScope.b(value)
                    }

                }) }
            }
        }
    }

    class StateValueCollectorInner (private val producerScope: ProducerScope<Any?>) : FlowCollector<Any?> {

        override suspend fun emit(value: Any?) {
            producerScope.b(value)
        }
    }
}
