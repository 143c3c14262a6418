/*
 * Shows the About page: the app name and version, then buttons to share the app link, contact
 * customer service, view the update log and send feedback. All screen state lives in one
 * remembered AboutUiState, and the buttons replace it with copies. Its two flags decide whether
 * the customer-service alert or the full-width update-log dialog is drawn. Each dialog clears its
 * own flag when dismissed, and the customer-service confirm button also opens the feedback
 * activity.
 */
package unnamed

import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.tool.doodle.R
import com.tool.doodle.presentation.screen.feedback.FeedbackActivityCompose
import com.tool.doodle.vip.config.VipConfigManager

/** The About screen: the version, sharing the app, customer service, the update log and feedback. */
@Composable
fun AboutScreen(onBackClick: () -> Unit, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // The version name, login status and share link are read once, at first composition, and are
    // not refreshed while the screen stays shown. The version name is empty when the package info
    // has none.
    var uiState by remember {
        mutableStateOf(AboutUiState(
            versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "",
            isLoggedIn = AccountManager.get().isLoggedIn(),
            shareLink = VipConfigManager.shareLink
        ))
    }
    // The feedback button and the customer-service dialog's confirm button both use this, so both
    // open the same activity.
    val openFeedback = { context.startActivity(Intent(context, FeedbackActivityCompose::class.java)) }
    Column(modifier = modifier.fillMaxSize()) {
        DoodleTopBar(title = "关于", onBackClick = onBackClick)
        Column(
            modifier = Modifier.fillMaxWidth().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(stringResource(R.string.app_name), style = MaterialTheme.typography.headlineSmall)
            Text("版本 ${uiState.versionName}")
        }
        // Wraps the plain-text share intent in a system chooser so the user picks the target app.
        TextButton(onClick = {
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, uiState.shareLink)
            context.startActivity(Intent.createChooser(send, "分享应用"))
        }) { Text("分享应用") }
        TextButton(onClick = { uiState = uiState.copy(showCustomerServiceDialog = true) }) { Text("联系客服") }
        TextButton(onClick = { uiState = uiState.copy(showUpdateLogDialog = true) }) { Text("更新日志") }
        TextButton(onClick = openFeedback) { Text("意见反馈") }
    }
    if (uiState.showCustomerServiceDialog) {
        val dismiss = { uiState = uiState.copy(showCustomerServiceDialog = false) }
        // Confirm closes the dialog before opening feedback. Both close paths only set the flag
        // back to false.
        AlertDialog(
            onDismissRequest = dismiss,
            title = { Text("联系客服") },
            text = { Text("请在意见反馈中留言并留下联系方式，我们会尽快回复您。") },
            confirmButton = { TextButton(onClick = { dismiss(); openFeedback() }) { Text("意见反馈") } },
            dismissButton = { TextButton(onClick = dismiss) { Text("关闭") } }
        )
    }
    if (uiState.showUpdateLogDialog) {
        val dismiss = { uiState = uiState.copy(showUpdateLogDialog = false) }
        // Setting usePlatformDefaultWidth to false lets the upgrade content choose its own width
        // instead of the platform dialog width.
        Dialog(onDismissRequest = dismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
            // Passes dismiss so the upgrade content can clear the flag itself, along with the
            // current composer and a changed mask of zero.
            UpgradeDialog.showUpgradeDialog(dismiss, currentComposer, 0)
        }
    }
}
