/*
 * Builds a screen's top bar from Material 3 and picks the centred or the start-aligned variant.
 * Both variants get the same back button, so a tap calls onBack whichever one is shown.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable

/** A screen's top bar: a back button and the title, centred when [centerTitle]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppTopBar(title: String, onBack: () -> Unit, centerTitle: Boolean = false) {
    // This lambda is built once and handed to whichever bar is chosen below, so the two variants
    // cannot drift apart in their back button.
    val backButton: @Composable () -> Unit = {
        IconButton(onClick = onBack) {
            // The button shows only an icon, so this description is what accessibility services
            // read out for it.
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回")
        }
    }
    if (centerTitle) {
        CenterAlignedTopAppBar(title = { Text(title) }, navigationIcon = backButton)
    } else {
        TopAppBar(title = { Text(title) }, navigationIcon = backButton)
    }
}
