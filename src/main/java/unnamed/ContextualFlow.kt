/*
 * Wraps an upstream flow together with a job. Collection and value reads go straight through to
 * the upstream. Fusion returns this flow unchanged, or wraps it in a channel operator for
 * buffering it cannot serve itself.
 */
package unnamed

class ContextualFlow<T>(upstream: kotlinx.coroutines.flow.a, context: JobImpl) : Flow<T>,
    CollectableFlow<T>, FusibleFlow<T> {
    @JvmField
    val context: Job = context

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val upstream: Flow<T> = upstream as Flow<T>

    /**
     * Only upstream is used here, and the stored job plays no part in collection.
     */
    override suspend fun collect(collector: FlowCollector<T>) = upstream.collect(collector)

    // Returns this flow when the requested buffering needs no extra channel
    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): CollectableFlow<T> =
        if ((capacity !in 0..1 && capacity != -2 || onBufferOverflow != BufferOverflow.DROP_OLDEST) &&
            ((capacity != -3 && capacity != 0) || onBufferOverflow != BufferOverflow.SUSPEND)
        ) ChannelFlowOperatorImpl(
            capacity,
            context,
            onBufferOverflow,
            this
        )
        else this

    override val value: T
        get() = upstream.value


}
