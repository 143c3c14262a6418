/*
 * Reads the board state from a SaveBoardState action and has the pen settings store save it on the
 * IO dispatcher.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ApplyBoardStateEffect(
    private val processor: SideEffectProcessor,
    private val action: BoardAction
) {
    suspend operator fun invoke() {
        val boardState = (action as BoardAction.SaveBoardState).boardState
        withContext(Dispatchers.IO) {
            processor.penSettingsStore.saveBoardState(boardState)
        }
    }
}
