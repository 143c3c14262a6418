package unnamed

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The decompiled delete-dialog composables, run on the Composer of a real composition. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DialogComposablesTest {
    val rule = createComposeRule()

    // The app's manifest declares no ComponentActivity, the activity the compose rule starts.
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule { base, _ ->
        val context = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        base
    }.around(rule)

    @Test
    fun deletePromptShowsItsText() {
        rule.setContent {
            MaterialTheme {
                (confirmDeleteContent as @Composable () -> Unit)()
            }
        }
        rule.onNodeWithText("确定删除").assertExists()
    }

    @Test
    fun buttonLabelFollowsStateOnRecomposition() {
        var confirming by mutableStateOf(true)
        rule.setContent {
            MaterialTheme {
                Row {
                    val label = if (confirming) confirmButton else cancelButton
                    label(this, currentComposer, 0)
                }
            }
        }
        rule.onNodeWithText("确定").assertExists()
        confirming = false
        rule.onNodeWithText("取消").assertExists()
        rule.onNodeWithText("确定").assertDoesNotExist()
    }
}
