package unnamed

import android.app.Application
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TextureSettingsCardTest {
    val rule = createComposeRule()

    @get:Rule
    val rules: RuleChain = rule.withComposeActivity()

    @Test
    fun clickingTheGridTextureHandsItOn() {
        val picked = mutableListOf<ColorInfo>()
        rule.setContent {
            drawTextureSettingsCard(0xFF1F222C.toInt(), ColorInfo.NONE, false, {}, { picked += it }, {}, Modifier, currentComposer, 0, 64)
        }
        rule.onNodeWithText("纹理").assertExists()
        rule.onNodeWithContentDescription("GRID").performClick()
        assertEquals(listOf(ColorInfo.GRID), picked)
    }
}
