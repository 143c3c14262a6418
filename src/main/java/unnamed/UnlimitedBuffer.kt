/*
 * Sets all four of ChannelBase's hand-off flags to true and passes the optional overflow callback
 * on to it.
 */
package unnamed

class UnlimitedBuffer<E>(onBufferOverflow: ((E) -> Unit)?) : ChannelBase<E>(onBufferOverflow) {
    override fun isDirectHandoff(): Boolean = true
    override fun bypassesBuffer(): Boolean = true
    override fun sendNeedsReceiver(): Boolean = true
    override fun receiveNeedsSender(): Boolean = true
}
