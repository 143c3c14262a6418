/*
 * Takes the favourite colours list from a SaveFavoriteColors action and saves it through the pen
 * type store on the IO dispatcher.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ApplyIndexListEffect(
    private val processor: SideEffectProcessor,
    private val action: BoardAction
) {
    suspend operator fun invoke() {
        val sideEffect = action as BoardAction.SaveFavoriteColors
        val colors = sideEffect.colors
        withContext(Dispatchers.IO) {
            processor.penSettingsStore.penTypeStore.saveFavoriteColors(colors)
        }
    }
}
