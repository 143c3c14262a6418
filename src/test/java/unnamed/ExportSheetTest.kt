/*
 * Shows the export sheet and taps its gallery item. It checks that exactly one export event, aimed
 * at the gallery, reaches the event sink.
 */
package unnamed

import android.app.Application
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.tool.doodle.presentation.screen.home2.state.DoodleHomeEvent
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExportSheetTest {
    val rule = createComposeRule()

    @get:Rule
    val rules: RuleChain = rule.withComposeActivity()

    @Test
    fun savingToTheGalleryExportsThere() {
        val events = mutableListOf<DoodleHomeEvent>()
        // The sink collects every event the sheet sends.
        rule.setContent { ExportSheet(true, true) { events += it } }
        // The background option's label confirms that the sheet is showing before the tap.
        rule.onNodeWithText("有背景").assertExists()
        rule.onNodeWithText("保存图库").performClick()
        assertEquals(listOf(EditorAction.ExportAction.Export(ExportTarget.GALLERY)), events)
    }
}
