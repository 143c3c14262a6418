/*
 * Tests the board controls on the launcher activity by reusing DoodleHomeActivityTest's rule,
 * setup and open. Most controls are found by their position and size, and strokes are drawn
 * straight onto the BoardSurfaceView. Results are read from BoardManager's current board, from
 * stored settings and from the texts on screen.
 */
package com.tool.doodle.presentation.screen.home2

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.os.Looper
import android.view.MotionEvent
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isNotEnabled
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipe
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsNode
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.tool.doodle.http.model.MemberAuthorityResp
import com.tool.doodle.presentation.screen.setting.ScaleControlPanelToggle
import com.tool.doodlesdk.board.board
import com.tool.doodlesdk.board.showSurface
import com.tool.doodlesdk.board.stroke
import com.tool.doodlesdk.board.surfaceview.BoardSurfaceView
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.AccountManager
import unnamed.BoardManager
import unnamed.SmoothBrushStroke
import unnamed.SpHelper
import unnamed.ToolbarViewModel

/** The board's controls as a user works them from the launcher: undo/redo, clear, zoom, the scale panel, the grid. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DoodleBoardControlsTest {
    private val home = DoodleHomeActivityTest()

    /**
     * Exposes home's rule as this class's rule so that JUnit applies it here.
     */
    @get:Rule
    val rule = home.rule

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun freshProcess() {
        home.freshProcess()
        BoardManager.instance = null
    }

    @After
    fun close() {
        home.close()
        // Clears the VIP membership that some tests set, so it does not carry into the next test.
        AccountManager.getInstance().memberInfo = null
    }

    /**
     * Opens the activity with consent given, finds the board view in the window, shows its surface
     * and returns both.
     */
    private fun open(): Pair<ActivityScenario<DoodleHomeActivityComposeV2>, BoardSurfaceView> {
        val scenario = home.open(agreed = true)
        var board: BoardSurfaceView? = null
        scenario.onActivity { board = with(home) { it.window.decorView.board() }!!.apply { showSurface() } }
        rule.waitForIdle()
        return scenario to board!!
    }

    /**
     * Draws one stroke from (20, y) to (300, y + 10) and waits for the UI to settle.
     */
    private fun draw(board: BoardSurfaceView, y: Float) {
        board.stroke(20f, y, 300f, y + 10f)
        rule.waitForIdle()
    }

    private fun shapes() = BoardManager.getInstance().currentBoard!!.shapes.size

    /**
     * Matches the single semantics node with n's id, so a node found by its geometry can be
     * asserted on and clicked.
     */
    private fun node(n: SemanticsNode) = rule.onNode(SemanticsMatcher("node ${n.id}") { it.id == n.id })

    /**
     * Converts dp to px for the position and size filters below.
     */
    private val dp = app.resources.displayMetrics.density

    /** The undo and redo buttons: on an empty board the two controls in the top half that are off, left to right. */
    private fun undoRedo() = rule.onAllNodes(hasClickAction() and isNotEnabled()).fetchSemanticsNodes()
        .filter { it.boundsInRoot.top < 200 * dp }.sortedBy { it.boundsInRoot.left }.also { assertEquals(2, it.size) }.map { node(it) }

    /** The pen toolbar's last button, clear: the lowest of the 40dp buttons at the left edge. */
    private fun clearButton() = node(rule.onAllNodes(hasClickAction()).fetchSemanticsNodes()
        .filter { it.boundsInRoot.left < 80 * dp && it.size.width == (40 * dp).toInt() }.maxBy { it.boundsInRoot.top })

    @Test
    fun theUndoRedoButtonsFollowTheStrokesAndUndoAndRedoThem() {
        val (_, board) = open()
        // Both buttons are found while the board is empty, when both are disabled; the returned
        // matchers go by node id, so they still match after the buttons' state changes.
        val (undo, redo) = undoRedo()
        draw(board, 50f)
        undo.assertIsEnabled()
        redo.assertIsNotEnabled()
        undo.performClick()
        rule.waitForIdle()
        // Undo removes the only stroke, so undo turns off and redo turns on.
        assertEquals(0, shapes())
        undo.assertIsNotEnabled()
        redo.assertIsEnabled().performClick()
        rule.waitForIdle()
        assertEquals(1, shapes())
        redo.assertIsNotEnabled()
    }

    @Test
    fun aNewStrokeAfterAnUndoEndsWhatCanBeRedone() {
        val (_, board) = open()
        val (undo, redo) = undoRedo()
        draw(board, 50f)
        undo.performClick()
        rule.waitForIdle()
        // A stroke drawn after an undo clears the redo history, leaving only the new stroke.
        draw(board, 150f)
        redo.assertIsNotEnabled()
        assertEquals(1, shapes())
    }

    @Test
    fun theDraggedUndoRedoButtonsComeBackInTheirPlaceOnTheNextStart() {
        val (scenario, _) = open()
        val start = undoRedo()[0].fetchSemanticsNode().boundsInRoot
        // Swipes the undo button from its centre by (-150 dp, +100 dp) over 500 ms.
        undoRedo()[0].performTouchInput { swipe(center, center + Offset(-150f * dp, 100f * dp), 500) }
        rule.waitForIdle()
        val place = undoRedo()[0].fetchSemanticsNode().boundsInRoot
        assertNotEquals(start, place)
        // Both are written off the main thread: the place, and the pen state the next start restores with.
        val penPrefs = app.getSharedPreferences("doodle_pen_settings_prefs", Context.MODE_PRIVATE)
        rule.waitUntil(5_000) { SpHelper.get(app, "undo_redo_offset_x", 0f) != 0f && penPrefs.getBoolean("has_saved_state", false) }
        scenario.close()

        // Opening again acts as a second start, and the button must return to the dragged bounds
        // within five seconds.
        open()
        rule.waitUntil(5_000) { undoRedo()[0].fetchSemanticsNode().boundsInRoot == place }
    }

    @Test
    fun clearAsksFirstCancelKeepsTheStrokesAndDontAskAgainStopsAsking() {
        val (_, board) = open()
        draw(board, 50f)
        // The first clear opens a confirmation, and cancel keeps the one stroke.
        clearButton().performClick()
        rule.onNodeWithText("取消").performClick()
        rule.waitForIdle()
        assertEquals(1, shapes())

        clearButton().performClick()
        // This choice clears the board and stores false under clear_screen_show_confirm_dialog.
        rule.onNodeWithText("不再提示").performClick()
        rule.waitForIdle()
        assertEquals(0, shapes())
        assertEquals(false, SpHelper.get(app, "clear_screen_show_confirm_dialog", true))

        draw(board, 50f)
        // With false stored, clear empties the board at once and shows no dialog.
        clearButton().performClick()
        rule.waitForIdle()
        rule.onNodeWithText("不再提示").assertDoesNotExist()
        assertEquals(0, shapes())
    }

    /** Two fingers down together, spread from [from] to [to] px apart around the board's centre, and lifted. */
    private fun BoardSurfaceView.pinch(from: Float, to: Float) {
        // Builds one MotionEvent with the given number of pointers on the line y = 150, spread px
        // apart and centred on x = 200, and sends it straight to the view's onTouchEvent; for
        // example, a spread of 100 puts two fingers at x = 150 and x = 250, and a single finger at
        // x = 150.
        fun send(action: Int, fingers: Int, spread: Float) {
            val properties = Array(fingers) { i -> MotionEvent.PointerProperties().apply { id = i; toolType = MotionEvent.TOOL_TYPE_FINGER } }
            val coords = Array(fingers) { i -> MotionEvent.PointerCoords().apply { x = 200f + (2 * i - 1) * spread / 2; y = 150f } }
            val event = MotionEvent.obtain(0, 0, action, fingers, properties, coords, 0, 0, 1f, 1f, 0, 0, 0, 0)
            onTouchEvent(event)
            event.recycle()
        }
        // Shifts pointer index 1 into the action's index bits, marking the second finger as the
        // one going down or up.
        val second = 1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT
        send(MotionEvent.ACTION_DOWN, 1, from)
        send(MotionEvent.ACTION_POINTER_DOWN or second, 2, from)
        // The fingers pass through the halfway spread before reaching the final one, for example
        // 100 → 150 → 200 px.
        send(MotionEvent.ACTION_MOVE, 2, (from + to) / 2)
        send(MotionEvent.ACTION_MOVE, 2, to)
        send(MotionEvent.ACTION_POINTER_UP or second, 2, to)
        send(MotionEvent.ACTION_UP, 1, to)
    }

    @Test
    fun aPinchZoomsTheBoardWithoutALineAndTheScalePanelShowsItThenHides() {
        AccountManager.getInstance().memberInfo = MemberAuthorityResp().apply { vip = true }
        val (_, board) = open()
        rule.onNodeWithText("100%").assertExists()
        // Spreading from 100 to 200 px doubles the distance between the fingers, so the scale
        // becomes 2 and no stroke is added.
        board.pinch(100f, 200f)
        assertEquals(2f, BoardManager.getInstance().currentBoard!!.scale)
        assertEquals(0, shapes())
        // The panel reads the board's scale every 100 ms.
        rule.mainClock.advanceTimeBy(300)
        rule.onNodeWithText("200%").assertExists()

        // Three seconds of main-looper time pass the panel's hide delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        rule.waitForIdle()
        rule.onNodeWithText("200%").assertDoesNotExist()

        rule.onNodeWithText("1:1").performClick()
        rule.waitForIdle()
        assertEquals(1f, BoardManager.getInstance().currentBoard!!.scale)
    }

    @Test
    fun tapsOnTheScalePanelKeepItShownAndItHidesAWhileAfterTheLast() {
        AccountManager.getInstance().memberInfo = MemberAuthorityResp().apply { vip = true }
        open()
        // The start hides the panel 2 s later; a tap at 1.5 s starts that wait again. A tap on the
        // centre steps the zoom up once no second tap follows within 300 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        rule.onNodeWithText("100%").performClick()
        // 500 ms passes the 300 ms window for a second tap, so the single tap steps the zoom from
        // 100% to 150%.
        rule.mainClock.advanceTimeBy(500)
        // This brings the total to 2.5 s, past the first hide time, yet the panel still shows
        // because the tap restarted the wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        rule.onNodeWithText("150%").assertExists()

        // Two more seconds pass the restarted wait, and the panel hides.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        rule.waitForIdle()
        rule.onNodeWithText("150%").assertDoesNotExist()
    }

    @Test
    fun theScalePanelIsForVipUsersAndFollowsTheSettingsSwitch() {
        open()
        rule.onNodeWithText("100%").assertDoesNotExist()
        // The first activity is closed by hand before the second open, because close otherwise
        // runs only after the test.
        home.close()

        AccountManager.getInstance().memberInfo = MemberAuthorityResp().apply { vip = true }
        open()
        rule.onNodeWithText("100%").assertExists()
        // Turning the settings switch off hides the panel while the activity stays open.
        ScaleControlPanelToggle(ToolbarViewModel(app)).invoke(false)
        rule.waitForIdle()
        rule.onNodeWithText("100%").assertDoesNotExist()
    }

    @Test
    fun theGridButtonDrawsAGridOnTheBoardAndTakesItAway() {
        open()
        // Renders the board into a 400×300 bitmap and collects the distinct colours along row 150;
        // a blank board gives exactly one colour.
        fun rowColours() = BoardManager.getInstance().currentBoard!!.obtainBitmap(400, 300)
            .let { bitmap -> (0 until 400).map { bitmap.getPixel(it, 150) }.toSet() }
        assertEquals(1, rowColours().size)
        rule.onNodeWithText("网格").performClick()
        rule.waitForIdle()
        assertTrue(rowColours().size > 1)
        rule.onNodeWithText("网格").performClick()
        rule.waitForIdle()
        assertEquals(1, rowColours().size)
    }

    @Test
    fun theToolPickerChoosesTheSmoothBrushForTheNextStroke() {
        val (_, board) = open()
        rule.onNodeWithText("工具").performClick()
        rule.onNodeWithText("顺滑笔").performClick()
        rule.waitForIdle()
        rule.onNodeWithText("顺滑笔").assertDoesNotExist()
        draw(board, 50f)
        // The type of the last shape's operation shows which brush drew the stroke.
        assertTrue(BoardManager.getInstance().currentBoard!!.shapes.last().operation is SmoothBrushStroke)
    }

    @Test
    fun aFirstStartInLightModePaintsTheBoardWhite() {
        open()
        // On a first start in light mode, pixel (5, 5) of the rendered board is white.
        assertEquals(Color.WHITE, BoardManager.getInstance().currentBoard!!.obtainBitmap(400, 300).getPixel(5, 5))
    }
}
