/*
 * Wraps SwitchWithLabel with a fixed label and passes the dark-mode flag and its change callback
 * straight through.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable

@Composable
fun DarkModeSwitch(
    darkMode: Boolean,
    onDarkModeChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    SwitchWithLabel(
        label = "深色模式",
        checked = darkMode,
        onCheckedChange = onDarkModeChange,
        modifier = modifier
    )
}
