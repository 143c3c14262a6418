package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** kotlinx.coroutines.flow.FlowCollector, whose emit is called c. */
interface rj0<T> : FlowCollector<T> {
    suspend fun c(value: T)

    override suspend fun emit(value: T) = c(value)
}
