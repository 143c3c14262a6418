package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Saves the scale control's offsets from a SaveScaleControlPosition action through the pen
 * settings store. Both coordinates go in one call, on the IO dispatcher.
 */
class ApplyRangeEffect(
    private val processor: SideEffectProcessor,
    private val action: BoardAction
) {
    suspend operator fun invoke() {
        val sideEffect = action as BoardAction.SaveScaleControlPosition
        withContext(Dispatchers.IO) {
            processor.penSettingsStore.persistScaleControlOffset(
                sideEffect.offsetX,
                sideEffect.offsetY,
            )
        }
    }
}
