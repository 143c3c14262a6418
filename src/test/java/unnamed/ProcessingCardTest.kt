/*
 * Renders the processing card from a DoodleState with its progress visible. It checks that the
 * status text shows the progress message and switches to the fallback text when the message
 * becomes null.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.tool.doodle.presentation.screen.home2.ProcessingCardVisibility
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home screen's decompiled processing card (card, indicator row and status text) on a real Composer. */
@RunWith(RobolectricTestRunner::class)
class ProcessingCardTest {
    /**
     * Not annotated as a rule: it runs only inside rules, once the activity is known.
     */
    val rule = createComposeRule()

    // The app's manifest declares no ComponentActivity, the activity the compose rule starts.
    @get:Rule
    val rules: RuleChain = rule.withComposeActivity()

    @Test
    fun showsTheProgressMessage() {
        val state = DoodleState(progress = ProgressInfo(visible = true, message = "正在保存图片..."))
        rule.setContent {
            // The card is built from the state, and its B function is called with the composer
            // passed by hand.
            MaterialTheme { ProcessingCardVisibility(state).B(null, currentComposer, 0) }
        }
        rule.onNodeWithText("正在保存图片...").assertExists()
    }

    @Test
    fun followsTheStateOnRecomposition() {
        // Snapshot state, so the content reads the new value on recomposition.
        var state by mutableStateOf(DoodleState(progress = ProgressInfo(visible = true, message = "正在准备分享...")))
        rule.setContent {
            MaterialTheme { ProcessingCardVisibility(state).B(null, currentComposer, 0) }
        }
        rule.onNodeWithText("正在准备分享...").assertExists()
        // With no message, the card falls back to 处理中..., and the old message disappears.
        state = state.copy(progress = ProgressInfo(visible = true, message = null))
        rule.onNodeWithText("处理中...").assertExists()
        rule.onNodeWithText("正在准备分享...").assertDoesNotExist()
    }
}
