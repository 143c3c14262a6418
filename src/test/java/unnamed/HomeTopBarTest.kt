/*
 * Shows the home top bar and taps its first two clickable nodes. The first must send the drawer
 * event and the second must toggle panel 8.
 */
package unnamed

import android.app.Application
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createComposeRule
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
class HomeTopBarTest {
    val rule = createComposeRule()

    @get:Rule
    val rules: RuleChain = rule.withComposeActivity()

    @Test
    fun drawerAndPageButtonsSendTheirEvents() {
        val events = mutableListOf<DoodleHomeEvent>()
        rule.setContent {
            // The drawer lambda adds OpenDrawer itself, and the event sink collects every other
            // event.
            HomeTopBar(DoodleState(), { events += DoodleHomeEvent.OpenDrawer }, { events += it }, 0, Modifier, false)
        }
        // Clickable nodes come in tree order, so index 0 is the drawer button and index 1 is the
        // page button.
        val buttons = rule.onAllNodes(hasClickAction())
        buttons[0].performClick()
        buttons[1].performClick()
        assertEquals(listOf(DoodleHomeEvent.OpenDrawer, EditorAction.PanelAction.TogglePanel(8)), events)
    }
}
