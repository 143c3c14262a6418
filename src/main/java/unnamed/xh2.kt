/*
 * Adapts kotlinx SharingStarted so an implementation supplies only a, and command hands the
 * subscriber-count flow straight to it.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow

/** kotlinx.coroutines.flow.SharingStarted, whose command is called a. */
interface xh2 : SharingStarted {
    /**
     * Maps the live subscriber count to the start and stop commands that drive the shared
     * upstream.
     */
    fun a(subscriptionCount: StateFlow<Int>): Flow<SharingCommand>

    override fun command(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> = a(subscriptionCount)
}
