@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A file's card in the list: FileInfoCard's row, with the file's last change as its detail line and its share icon. */
@Composable
fun FileInfoCard(fileInfo: FileInfo, modifier: Modifier, onClick: () -> Unit, date: Long, onShare: () -> Unit = {}) {
    val detail = remember(date) {
        derivedStateOf { SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(date)) }
    }
    val content = remember(fileInfo, onClick, detail, onShare) { FileInfoCard(fileInfo, onClick, detail, onShare) }
    Column(modifier = modifier) {
        content(this, currentComposer, 0)
    }
}
