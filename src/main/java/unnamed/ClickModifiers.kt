/*
 * Adds click handling to a Modifier. clickableWith and clickable hand their arguments to ip.d
 * unchanged. clickableLabeled calls Modifier.clickable itself, so it stays enabled, ignores
 * defaults and sets the accessibility label and role.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

object ClickModifiers {
    /** Modifier.clickable(enabled, onClick) (as [ip.d]). */
    fun clickableWith(modifier: Modifier, enabled: Boolean, onClick: () -> Unit, defaults: Int): Modifier =
        ip.d(modifier, enabled, onClick, defaults)

    /** Modifier.clickable(onClickLabel, role, onClick), enabled. */
    fun clickableLabeled(modifier: Modifier, onClickLabel: String?, role: Role?, onClick: () -> Unit, defaults: Int): Modifier =
        modifier.clickable(onClickLabel = onClickLabel, role = role, onClick = onClick)

    /** Modifier.clickable(enabled, onClick) (as [ip.d]). */
    fun clickable(modifier: Modifier, enabled: Boolean, onClick: () -> Unit, defaults: Int): Modifier =
        ip.d(modifier, enabled, onClick, defaults)
}
