/*
 * Two stateless composables: account actions that appear only while logged in, and a confirmation
 * dialog whose visibility the caller controls. Colors come from the current color scheme, passed
 * through er.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun showAccountActions(
    isLoggedIn: Boolean,
    onExitLogin: () -> Unit,
    onRemoveAccount: () -> Unit,
    modifier: Modifier = Modifier
) {
    // When not logged in nothing is composed, so the modifier goes unused.
    if (isLoggedIn) {
        Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(20.dp)) {
            // Full width, 50dp tall, with 8dp corners, and container and content colors taken from
            // the color scheme.
            Button(onClick = onExitLogin, modifier = Modifier.fillMaxWidth().height(50.dp), shape = RoundedCornerShape(8.dp), colors = ButtonDefaults.buttonColors(containerColor = er(LocalColorScheme.current.s()), contentColor = er(LocalColorScheme.current.a()))) { Text("ƒêƒÉng xu·∫•t", style = TextStyles.Body) }
            // The secondary action is a full-width text button with red text.
            TextButton(onClick = onRemoveAccount, modifier = Modifier.fillMaxWidth()) { Text("X√≥a t√†i kho·∫£n", color = Color.Red, style = TextStyles.Label) }
        }
    }
}

@Composable
fun showConfirmDialog(
    title: String,
    message: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    showDialog: Boolean
) {
    // Nothing here keeps state, so the dialog stays shown until the caller passes false.
    if (showDialog) {
        // OK runs onConfirm and then onDismiss, so confirming also closes the dialog. Because
        // remember is keyed on both callbacks, that combined lambda is rebuilt only when either
        // one changes. Cancel and a dismiss request call only onDismiss.
        AlertDialog(onDismissRequest = onDismiss, confirmButton = { TextButton(onClick = remember(onConfirm, onDismiss) { { onConfirm(); onDismiss() } }) { Text("OK", style = TextStyles.Confirm) } }, dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel", style = TextStyles.Dismiss) } }, title = { Text(title, color = er(LocalColorScheme.current.m()), fontSize = 18.sp, fontWeight = FontWeight.e) }, text = { Text(message, color = er(LocalColorScheme.current.n()), fontSize = 14.sp) }, shape = RoundedCornerShape(16.dp), containerColor = er(LocalColorScheme.current.x()))
    }
}
