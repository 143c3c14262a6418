package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.tool.doodle.R

/**
 * Asks before deleting page [pageNumber] of [pageCount]; [onConfirm] gets true to delete every page but the first.
 * The second choice is offered only when there is more than one page.
 */
@Composable
fun DeletePageDialog(pageNumber: Int, pageCount: Int, onConfirm: (Boolean) -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.confirm_delete)) },
        text = { Text("删除第 $pageNumber 页（共 $pageCount 页）？") },
        confirmButton = {
            TextButton(onClick = { onConfirm(false) }) { Text("删除本页") }
        },
        dismissButton = {
            if (pageCount > 1) {
                TextButton(onClick = { onConfirm(true) }) { Text("保留第一页，删除其余") }
            } else {
                TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) }
            }
        }
    )
}
