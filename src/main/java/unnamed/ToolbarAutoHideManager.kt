package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/** The toolbar's auto-hide; the view model stops it when it is cleared. */
class ToolbarAutoHideManager(private val context: Context, private val scope: CoroutineScope) {
    fun stop() {
    }
}
