/*
 * Writes the pen state from a SavePenState action to the pen type store, switching to the IO
 * dispatcher for the write.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ApplyPenStateEffect(
    private val processor: SideEffectProcessor,
    private val action: BoardAction
) {
    suspend operator fun invoke() {
        val penState = (action as BoardAction.SavePenState).penState
        withContext(Dispatchers.IO) {
            processor.penSettingsStore.penTypeStore.setPenState(penState)
        }
    }
}
