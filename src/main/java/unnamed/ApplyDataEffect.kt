/*
 * Saves the colour picker tab from a SaveColorPickerTab action through the pen type store, on the
 * IO dispatcher.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ApplyDataEffect(
    private val processor: SideEffectProcessor,
    private val action: BoardAction
) {
    suspend operator fun invoke() {
        val tab = (action as BoardAction.SaveColorPickerTab).tab
        withContext(Dispatchers.IO) {
            processor.penSettingsStore.penTypeStore.saveColorPickerTab(tab)
        }
    }
}
