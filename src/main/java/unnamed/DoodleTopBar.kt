/*
 * A top bar in a 56 dp row. It holds a back-arrow button that calls onBackClick, a one-line title
 * that takes all the leftover width, and then the caller's actions at the end of the row. By
 * default the background is the theme's surface colour, packed as a Long.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/** A screen's top bar: back, the title, and the screen's actions; the colour is a packed Compose colour. */
@Composable
fun DoodleTopBar(
    title: String,
    onBackClick: () -> Unit,
    backgroundColor: Long = MaterialTheme.colorScheme.surface.value.toLong(),
    actions: @Composable RowScope.() -> Unit = {}
) {
    // Color(backgroundColor.toULong()) reads the Long as Compose's packed colour bits, so the
    // default surface colour comes back unchanged. A plain ARGB int widened to Long does not carry
    // those same bits.
    Row(
        modifier = Modifier.fillMaxWidth().height(56.dp).background(Color(backgroundColor.toULong())),
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(onClick = onBackClick) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回")
        }
        // Weight 1 pushes the actions to the row's end, and a long title is cut to one line with
        // an ellipsis.
        Text(title, modifier = Modifier.weight(1f), style = MaterialTheme.typography.titleLarge, maxLines = 1,
            overflow = TextOverflow.Ellipsis)
        actions()
    }
}
