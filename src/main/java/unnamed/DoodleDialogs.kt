/*
 * Renders the home screen's modal dialogs from a PermissionState. Each flag that is set adds an
 * AlertDialog whose buttons become EditorAction.DialogAction events sent through onEvent. The
 * flags are checked independently of one another, so two or more dialogs are composed together
 * when several flags are set at once.
 */
package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.tool.doodle.presentation.screen.home2.EmitClearEvent
import com.tool.doodle.presentation.screen.home2.state.DoodleHomeEvent

/**
 * The home screen's dialogs, one for each flag of the dialog state that has its actions.
 */
@Composable
fun DoodleDialogs(dialogs: PermissionState, onEvent: (DoodleHomeEvent) -> Unit) {
    // The empty onDismissRequest makes outside taps and the back press do nothing, so this dialog
    // closes only through its accept or decline button.
    if (dialogs.showPrivacyPolicy) {
        AlertDialog(
            onDismissRequest = {},
            title = { Text("用户协议与隐私政策") },
            text = { Text("请您阅读并同意《用户协议》和《隐私协议》后使用本应用。") },
            confirmButton = {
                TextButton(onClick = { onEvent(EditorAction.DialogAction.AcceptPrivacyPolicy) }) { Text("同意") }
            },
            dismissButton = {
                TextButton(onClick = { onEvent(EditorAction.DialogAction.DeclinePrivacyPolicy) }) { Text("不同意") }
            }
        )
    }
    if (dialogs.saveDialogVisible) {
        // The typed name lives in local state keyed by suggestedFileName, so a new suggestion
        // resets the field and a null suggestion starts it empty. The text reaches the editor only
        // when Save sends ConfirmSaveAndReset with it.
        var fileName by remember(dialogs.suggestedFileName) { mutableStateOf(dialogs.suggestedFileName ?: "") }
        AlertDialog(
            onDismissRequest = { onEvent(EditorAction.DialogAction.DismissDialog) },
            title = { Text("是否需要保留文档") },
            text = { OutlinedTextField(value = fileName, onValueChange = { fileName = it }, singleLine = true) },
            confirmButton = {
                TextButton(onClick = { onEvent(EditorAction.DialogAction.ConfirmSaveAndReset(fileName)) }) { Text("保存") }
            },
            dismissButton = {
                TextButton(onClick = { onEvent(EditorAction.DialogAction.DismissDialog) }) { Text("取消") }
            }
        )
    }
    if (dialogs.showNewBoardDialog) {
        // Confirm sends a newly built ConfirmNewBoard, while both dismissal and cancel send
        // DismissNewBoardDialog.
        AlertDialog(
            onDismissRequest = { onEvent(EditorAction.DialogAction.DismissNewBoardDialog) },
            text = { Text("新建画板？") },
            confirmButton = {
                TextButton(onClick = { onEvent(EditorAction.DialogAction.ConfirmNewBoard()) }) { Text("确定") }
            },
            dismissButton = {
                TextButton(onClick = { onEvent(EditorAction.DialogAction.DismissNewBoardDialog) }) { Text("取消") }
            }
        )
    }
    if (dialogs.showClearConfirm) {
        // The confirm slot holds two buttons. Clear uses an EmitClearEvent listener that is
        // remembered and rebuilt only when onEvent changes. The second button, labelled "don't ask
        // again", sends ConfirmClearWithPreference(true).
        AlertDialog(
            onDismissRequest = { onEvent(EditorAction.DialogAction.CancelDialog) },
            text = { Text("清空当前画板？") },
            confirmButton = {
                TextButton(onClick = remember(onEvent) { EmitClearEvent(onEvent) }) { Text("清空") }
                TextButton(onClick = { onEvent(EditorAction.DialogAction.ConfirmClearWithPreference(true)) }) { Text("不再提示") }
            },
            dismissButton = {
                TextButton(onClick = { onEvent(EditorAction.DialogAction.CancelDialog) }) { Text("取消") }
            }
        )
    }
    if (dialogs.showImportDialog) {
        // The import dialog has only a cancel button, and both that button and dismissal send
        // DismissImportDialog.
        AlertDialog(
            onDismissRequest = { onEvent(EditorAction.DialogAction.DismissImportDialog) },
            text = { Text("导入图片") },
            confirmButton = {
                TextButton(onClick = { onEvent(EditorAction.DialogAction.DismissImportDialog) }) { Text("取消") }
            }
        )
    }
}
