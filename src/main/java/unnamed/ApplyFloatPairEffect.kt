/*
 * Stores the undo/redo control's x and y offsets from a SaveUndoRedoPosition action through the
 * pen settings store, on the IO dispatcher.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ApplyFloatPairEffect(
    private val processor: SideEffectProcessor,
    private val action: BoardAction
) {
    suspend operator fun invoke() {
        val sideEffect = action as BoardAction.SaveUndoRedoPosition
        withContext(Dispatchers.IO) {
            processor.penSettingsStore.persistUndoRedoOffset(sideEffect.offsetX, sideEffect.offsetY)
        }
    }
}
