package unnamed

import kotlinx.coroutines.flow.Flow

class EagerSharingStrategy : xh2 {
    /**
     * subscriptionCount is ignored, so sharing never waits for subscribers.
     */
    @Suppress("UNCHECKED_CAST")
    override fun a(subscriptionCount: yo2<Int>): Flow<wh2> = uj0() as Flow<wh2>

    /**
     * Named after SharingStarted.Eagerly.
     */
    override fun toString(): String = "SharingStarted.Eagerly"
}
