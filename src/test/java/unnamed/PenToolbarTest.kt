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
class PenToolbarTest {
    val rule = createComposeRule()

    @get:Rule
    val rules: RuleChain = rule.withComposeActivity()

    @Test
    fun tappingTheBallpointPenSelectsIt() {
        val events = mutableListOf<DoodleHomeEvent>()
        // As the home screen calls it: its state, its event sink, the accent colour, a modifier.
        rule.setContent { PenToolbar(DoodleState(), { events += it }, 0, Modifier) }
        // Steel pen, ballpoint pen, eraser, clear screen.
        rule.onAllNodes(hasClickAction())[1].performClick()
        assertEquals(listOf(EditorAction.PenAction.SwitchPenType(PenType.BALLPOINT_PEN)), events)
    }
}
