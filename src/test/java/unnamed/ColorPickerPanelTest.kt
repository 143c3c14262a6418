/*
 * Shows the colour picker panel on its grid tab and taps the slider tab. It checks that the panel
 * reports the new tab through its tab callback and leaves the choice to the caller.
 */
package unnamed

import android.app.Application
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Runs with the plain Application instead of the app's own application class.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ColorPickerPanelTest {
    val rule = createComposeRule()

    @get:Rule
    val rules: RuleChain = rule.withComposeActivity()

    @Test
    fun switchingToTheSliderTabAsksForIt() {
        val tabs = mutableListOf<ColorPickerTab>()
        rule.setContent {
            // The sixth argument records each tab the panel asks for.
            ColorPickerPanel(
                true, ColorPickerTab.GRID, 0xFFE53935.toInt(), null, PenColors.BASIC_COLORS,
                { tabs += it }, {}, {}, {}, {}, {}, {}
            )
        }
        rule.onNodeWithText("颜色").assertExists()
        rule.onNodeWithText("滑块").performClick()
        // Only SLIDER is reported, not the GRID tab the panel started on.
        assertEquals(listOf(ColorPickerTab.SLIDER), tabs)
    }
}
