package unnamed

import android.content.Context
import com.tool.doodle.vip.VipFeature
import com.tool.doodle.vip.VipFeatureManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The toolbar's auto-hide: while the setting (toolbar_auto_hide_enabled, a VIP feature) is on, the
 * toolbars hide the chosen delay after the last use of the home screen and come back on a touch.
 * The view model stops it when it is cleared.
 */
class ToolbarAutoHideManager(private val context: Context, private val scope: CoroutineScope) {
    private var hideJob: Job? = null
    private var hidden = false

    /** A use of the screen: hidden toolbars show, and the countdown to hiding them starts again. */
    fun onUserInteraction(onEvent: (EditorAction.ToolbarAction) -> Unit) {
        stop()
        if (hidden) onEvent(EditorAction.ToolbarAction.Show)
        hidden = false
        val pref = AppPrefs.get(context).autoHidePref
        // Read at each use, so a change made in the settings applies from the next touch.
        if (!pref.isEnabled() || !VipFeatureManager.canUse(VipFeature.AUTO_HIDE_TOOLBAR)) return
        hideJob = scope.launch {
            delay(pref.getDelay() * 1000L)
            onEvent(EditorAction.ToolbarAction.Hide)
            hidden = true
        }
    }

    fun stop() {
        hideJob?.cancel()
    }
}
