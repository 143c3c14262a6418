package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

object ip {
    /** Modifier.clickable(enabled, onClick); bit 0 of [defaults] leaves it enabled. */
    fun d(modifier: Modifier?, enabled: Boolean, onClick: () -> Unit, defaults: Int): Modifier =
        (modifier ?: Modifier).clickable(enabled = if (defaults and 1 == 0) enabled else true, onClick = onClick)

    /** Modifier.clickable(interactionSource, indication, enabled, role = role, onClick); bit 2 of [defaults] leaves it enabled. */
    fun c(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
        role: Role?, onClick: () -> Unit, defaults: Int
    ): Modifier = modifier.clickable(interactionSource, indication, if (defaults and 4 == 0) enabled else true, role = role, onClick = onClick)
}
