package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.tool.doodle.R

/**
 * Confirmation dialog shown before a file is deleted.
 *
 * @param fileName name of the file to delete
 * @param onConfirm called when the deletion is confirmed
 * @param onCancel called when the dialog is cancelled or dismissed
 */
@Composable
internal fun ShowDeleteFileDialog(
    fileName: String,
    onConfirm: () -> Unit,
    onCancel: () -> Unit
) {
    // Any dismissal, such as a back press or a tap outside, runs onCancel, so only the confirm
    // button leads to deletion.
    AlertDialog(
        onDismissRequest = onCancel,
        confirmButton = {
            TextButton(
                onClick = onConfirm,
                colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.error),
                content = {
                    Text(
                        text = "删除"
                    )
                })
        },
        dismissButton = {
            TextButton(onClick = onCancel, content = {
                Text(
                    text = "取消"
                )
            })
        },
        title = {
            Text(
                text = "删除文件"
            )
        },
        text = {
            Text(
                text = "确定要删除文件 \"$fileName\" 吗？\n此操作不可恢复。",
                style = MaterialTheme.typography.bodyMedium
            )
        },
        icon = null
    )
}

/**
 * Dialog that renames a file: the field starts with the current name.
 *
 * @param fileName current name of the file
 * @param onConfirm called with the new name when the rename is confirmed
 * @param onCancel called when the dialog is cancelled or dismissed
 */
@Composable
internal fun ShowRenameFileDialog(
    fileName: String,
    onConfirm: (String) -> Unit,
    onCancel: () -> Unit
) {
    var name by remember(fileName) { mutableStateOf(fileName) }
    AlertDialog(
        onDismissRequest = onCancel,
        confirmButton = { TextButton(onClick = { onConfirm(name) }) { Text(text = "确定") } },
        dismissButton = { TextButton(onClick = onCancel) { Text(text = "取消") } },
        title = { Text(text = "重命名文件") },
        text = { OutlinedTextField(value = name, onValueChange = { name = it }, singleLine = true) }
    )
}

/**
 * Placeholder shown when there are no files yet.
 *
 * @param modifier modifier applied to the full-size container
 */
@Composable
internal fun ShowEmptyState(modifier: Modifier = Modifier) {
    // The Box fills whatever space the caller gives and centres the column inside it.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // The icon has no content description, so screen readers announce only the texts below
            // it.
            Icon(
                painter = painterResource(id = R.drawable.ic_file_v2),
                contentDescription = null,
                modifier = Modifier.size(64.dp),
                tint = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.7f)
            )

            Text(
                text = "暂无文件",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium
            )

            // This line is centred because it can wrap, and its 0.8 alpha keeps it dimmer than the
            // heading above.
            Text(
                text = "开始创作您的第一个作品吧",
                color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.8f),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}

/**
 * Shows an error message in place of the file list.
 *
 * @param error message to display
 * @param modifier modifier applied to the full-size container
 */
@Composable
public fun ShowErrorState(
    error: String,
    modifier: Modifier = Modifier
) {
    // This uses the same centred layout as the empty state, but with a smaller 48dp icon.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_file_v2),
                contentDescription = null,
                modifier = Modifier.size(48.dp),
                tint = MaterialTheme.colorScheme.onSurfaceVariant
            )

            // The message is shown exactly as passed in, so an empty string leaves only the icon
            // visible.
            Text(
                text = error,
                color = MaterialTheme.colorScheme.primary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

/**
 * Progress indicator shown while the file list is loading.
 *
 * @param modifier modifier applied to the full-size container
 */
@Composable
internal fun ShowLoadingState(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Unlike the empty and error states, this column has no padding.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            CircularProgressIndicator(
                modifier = Modifier.size(48.dp),
                color = MaterialTheme.colorScheme.primary
            )

            Text(
                text = "加载中...",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}
