/*
 * Stores the scale control panel's visibility flag from the action through the pen settings store,
 * writing on the IO dispatcher.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ApplyBooleanSettingEffect(
    private val processor: SideEffectProcessor,
    private val action: BoardAction
) {
    suspend operator fun invoke() {
        // The cast sits inside this try as well, so a mismatched action is dropped silently, just
        // as a failed write is.
        try {
            val isVisible = (action as BoardAction.UpdateScaleControlPanelVisibility).isVisible
            withContext(Dispatchers.IO) {
                processor.penSettingsStore.setScaleControlPanelVisibility(isVisible)
            }
        } catch (e: Exception) {
            // A failure to persist the visibility is ignored
        }
    }
}
