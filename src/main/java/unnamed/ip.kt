package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

object ip {
    /** Modifier.clickable(enabled, onClick); bit 0 of [defaults] leaves it enabled. */
    fun d(modifier: Modifier?, enabled: Boolean, onClick: () -> Unit, defaults: Int): Modifier =
        (modifier ?: Modifier).clickable(enabled = if (defaults and 1 == 0) enabled else true, onClick = onClick)
}
