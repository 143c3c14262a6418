package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

/** Flow that emits [SharingCommand.START] once to every collector. */
internal class StartFlow<T> : Flow<T> {
    private val START: Any? = SharingCommand.START

    override suspend fun collect(collector: FlowCollector<T>) {
        // The unchecked cast passes the START marker through as T, so collectors receive the
        // marker rather than a real value.
        collector.emit(this.START as T)
    }
}
