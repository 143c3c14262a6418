package unnamed

/** Ends a flow's collection once the collector has what it needs (kotlinx keeps its own internal); owner is the collector that threw it. */
class AbortFlowException(val owner: Any) : kotlinx.coroutines.CancellationException("Flow was aborted, no more elements needed")
