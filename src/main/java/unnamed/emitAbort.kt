package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Emits the last value a take-style collector wants, then ends the flow. */
suspend fun <T> FlowCollector<T>.emitAbort(value: T) {
    emit(value)
    throw AbortFlowException(this)
}
