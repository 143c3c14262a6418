/*
 * Puts the toggle handling on the row instead of the switch. This makes the row the single touch
 * target, and accessibility services announce it as a switch.
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

/** One settings row: the label, then its switch; a tap anywhere on the row flips it. */
@Composable
fun SwitchWithLabel(
    label: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first and the padding last, so the padded area around the label
    // and switch also responds to taps.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .toggleable(value = checked, role = Role.Switch, onValueChange = onCheckedChange)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A weight of 1f gives the label all the width the switch leaves, which pushes the switch
        // to the row's end.
        Text(text = label, modifier = Modifier.weight(1f))
        // A null onCheckedChange makes the Switch display-only, so the row's toggleable is the one
        // handler and a tap flips the value once.
        Switch(checked = checked, onCheckedChange = null)
    }
}
