/*
 * A single Row holds an IconButton that calls onNavigationClick, then the title in titleMedium
 * when showTitle is set. Items are centred vertically. The caller's modifier comes before the
 * background in the chain, so padding it adds lies outside the painted area. The background is the
 * theme's surface colour, or none when isTransparent is set.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The icons a [TopBar] leads with. */
enum class TopBarIcon { Close }

/** A bar with its navigation icon and, when shown, the title. */
@Composable
fun TopBar(
    title: String,
    modifier: Modifier = Modifier,
    navigationIcon: TopBarIcon = TopBarIcon.Close,
    onNavigationClick: () -> Unit = {},
    showTitle: Boolean = true,
    isTransparent: Boolean = false
) {
    Row(
        modifier.background(if (isTransparent) Color.Transparent else MaterialTheme.colorScheme.surface),
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(onClick = onNavigationClick) {
            when (navigationIcon) {
                // The when is exhaustive over TopBarIcon, so a new constant needs its own branch
                // here.
                TopBarIcon.Close -> Icon(Icons.Filled.Close, contentDescription = "关闭")
            }
        }
        // With showTitle false the row holds only the button and title is ignored.
        if (showTitle) Text(title, style = MaterialTheme.typography.titleMedium)
    }
}
