/*
 * A sharing-start strategy whose command flow comes from uj0 whatever the subscriber count, and
 * whose toString reports SharingStarted.Eagerly.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.StateFlow

class EagerSharingStrategy : xh2 {
    @Suppress("UNCHECKED_CAST")
    override fun a(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> = uj0() as Flow<SharingCommand>

    override fun toString(): String = "SharingStarted.Eagerly"
}
