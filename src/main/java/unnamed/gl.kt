package unnamed

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

/** Material3's IconButton under its shrunk name. */
object gl {
    @Composable
    fun d(onClick: () -> Unit, content: @Composable () -> Unit) = IconButton(onClick = onClick, content = content)
}
