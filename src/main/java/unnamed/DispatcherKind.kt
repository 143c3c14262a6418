package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher a block is run on (withContext). */
enum class DispatcherKind {
    Main;

    val dispatcher: CoroutineDispatcher
        get() = when (this) {
            Main -> Dispatchers.Main
        }
}
