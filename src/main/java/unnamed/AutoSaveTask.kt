package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The debounced autosave the view model starts on a board change. */
class AutoSaveTask(
    private val autoSaveManager: AutoSaveBusiness,
    completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        autoSaveManager.autoSave()
    }
}
