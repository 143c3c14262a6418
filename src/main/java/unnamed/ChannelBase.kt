package unnamed

/** The base of a channel that decides its buffering through four policy hooks (UnlimitedBuffer answers them); onBufferOverflow is told of an element that is dropped. */
abstract class ChannelBase<E>(@JvmField val onBufferOverflow: ((E) -> Unit)?) {
    abstract fun isDirectHandoff(): Boolean
    abstract fun bypassesBuffer(): Boolean
    abstract fun sendNeedsReceiver(): Boolean
    abstract fun receiveNeedsSender(): Boolean
}
