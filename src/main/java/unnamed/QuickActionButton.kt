package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag

/** A round button that brings the toolbars back while they are hidden. */
@Composable
fun QuickActionButton(visible: Boolean, onClick: () -> Unit, color: Int, modifier: Modifier) {
    // The modifier sits on the animated wrapper, so the button keeps its place while it fades in
    // or out.
    AnimatedVisibility(visible = visible, modifier = modifier, enter = fadeIn(), exit = fadeOut()) {
        // The colour is an ARGB Int. The test tag lets UI tests find the button.
        FloatingActionButton(onClick = onClick, containerColor = Color(color), modifier = Modifier.testTag("quick_action")) {
            // With a null contentDescription, accessibility services get no label for the icon.
            Icon(Icons.Filled.Add, contentDescription = null)
        }
    }
}
