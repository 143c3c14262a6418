/*
 * Checks that the alpha slider shows its label and the alpha as a whole percentage, and that the
 * percentage follows the alpha when it changes. Each test hosts the slider in a MaterialTheme and
 * finds its texts by their exact strings.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.unit.sp
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The pen panel's decompiled alpha slider, run on the Composer of a real composition. */
@RunWith(RobolectricTestRunner::class)
class AlphaSliderTest {
    /**
     * Not annotated as a rule: it runs only as the inner step of rules, after the activity has
     * been registered.
     */
    val rule = createComposeRule()

    // The app's manifest declares no ComponentActivity, the activity the compose rule starts.
    @get:Rule
    val rules: RuleChain = rule.withComposeActivity()

    @Test
    fun showsLabelAndPercentage() {
        rule.setContent {
            MaterialTheme {
                // The composer and change mask are passed by hand. An alpha of 0.5 must be shown
                // as 50%.
                AlphaSlider(0.5f, Color.Red.value.toLong(), {}, 14.sp.packedValue, null, currentComposer, 0, 0x10)
            }
        }
        rule.onNodeWithText("不透明度").assertExists()
        rule.onNodeWithText("50%").assertExists()
    }

    @Test
    fun percentageFollowsAlphaOnRecomposition() {
        var alpha by mutableStateOf(0.5f)
        rule.setContent {
            MaterialTheme {
                AlphaSlider(alpha, Color.Red.value.toLong(), { alpha = it }, 14.sp.packedValue, null, currentComposer, 0, 0x10)
            }
        }
        rule.onNodeWithText("50%").assertExists()
        // alpha is snapshot state, so this write recomposes the slider before the next lookup: 0.8
        // reads as 80% and the 50% text is gone.
        alpha = 0.8f
        rule.onNodeWithText("80%").assertExists()
        rule.onNodeWithText("50%").assertDoesNotExist()
    }
}
