/*
 * Runs as a side effect that writes the enabled flag of a SetPenOnlyMode action into the pen
 * preferences.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/** Saves the pen-only (stylus) mode. */
class SavePenOnlyModeEffect(
    private val action: BoardAction,
    private val processor: SideEffectProcessor
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any other action type makes the cast throw; apply() commits the edit without blocking
        // this coroutine.
        processor.penSettingsStore.penPrefs.edit().putBoolean("pen_only_mode", (action as BoardAction.SetPenOnlyMode).enabled).apply()
    }
}
