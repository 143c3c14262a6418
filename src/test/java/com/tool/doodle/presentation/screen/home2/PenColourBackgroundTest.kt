/*
 * Launches the home activity at phone size and checks the pen panel, the colour picker and the
 * page-settings panel. It taps nodes found by their text or by their bounds. Results are read from
 * the UI, from the pen settings stored in "doodle_pen_settings_prefs" and from the board engine's
 * current board. restart() resets static state but leaves the stored preferences, so tests can
 * check what survives a new start.
 */
package com.tool.doodle.presentation.screen.home2

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.doubleClick
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTouchInput
import androidx.core.view.children
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.tool.doodlesdk.board.showSurface
import com.tool.doodlesdk.board.stroke
import com.tool.doodlesdk.board.surfaceview.BoardSurfaceView
import kotlin.math.abs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import unnamed.AppPrefs
import unnamed.BoardManager
import unnamed.ItemWrapper
import unnamed.PenColorDefaults

/** The pen panel, the colour picker and the background panel, reached from the launcher on a phone. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PenColourBackgroundTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Read directly, so tests can wait until a change is written before restarting.
     */
    private val penPrefs = app.getSharedPreferences("doodle_pen_settings_prefs", Context.MODE_PRIVATE)
    private var scenario: ActivityScenario<DoodleHomeActivityComposeV2>? = null

    @Before
    fun freshProcess() {
        // Clears the static prefs field and the board singleton, leaving the SharedPreferences
        // files as they are.
        AppPrefs::class.java.getDeclaredField("prefs").apply { isAccessible = true }.set(null, null)
        BoardManager.instance = null
    }

    @After
    fun close() {
        scenario?.close()
    }

    private fun open() {
        app.getSharedPreferences("doodle_sp", Context.MODE_PRIVATE).edit().putBoolean("sp_key_agree_privacy_policy", true).commit()
        scenario = ActivityScenario.launch(DoodleHomeActivityComposeV2::class.java)
        rule.waitForIdle()
    }

    /** A restart: the activity and the board engine are made again, the stored settings stay. */
    private fun restart() {
        scenario?.close()
        // freshProcess clears only statics, so stored settings are all the restarted activity
        // keeps.
        freshProcess()
        open()
    }

    private fun tap(node: SemanticsNode) {
        // Matches by the id captured earlier, so the node must still exist when it is tapped.
        rule.onNode(SemanticsMatcher("node ${node.id}") { it.id == node.id }).performClick()
        rule.waitForIdle()
    }

    /**
     * A new snapshot is taken on each call, since the helpers pick nodes by their current bounds.
     */
    private fun clickables() = rule.onAllNodes(hasClickAction()).fetchSemanticsNodes()

    /** The pen bar's first button, the steel pen, selected on a fresh start. */
    private fun tapSteelPen() = tap(clickables().filter { it.boundsInRoot.top > 100 }.minWith(compareBy({ it.boundsInRoot.left }, { it.boundsInRoot.top })))

    /** The top bar's second button, after the drawer's: the page setting. */
    private fun tapPageSetting() = tap(clickables().sortedWith(compareBy({ it.boundsInRoot.top }, { it.boundsInRoot.left }))[1])

    private fun slider(max: Float) = rule.onNode(SemanticsMatcher("slider to $max") {
        // Sliders are told apart by the end of their range: 255 for the pen's opacity and 1 for
        // the picker's slider.
        it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo)?.range?.endInclusive == max
    })

    private fun board(view: View): BoardSurfaceView? =
        view as? BoardSurfaceView ?: (view as? ViewGroup)?.children?.firstNotNullOfOrNull { board(it) }

    private fun board(): BoardSurfaceView {
        var found: BoardSurfaceView? = null
        // Runs on the activity's thread; the !! fails the test if the window holds no board.
        scenario!!.onActivity { found = board(it.window.decorView)!!.apply { showSurface() } }
        return found!!
    }

    @Test
    fun tappingTheSelectedPenAndThePageSettingOpenTheirPanels() {
        open()
        tapSteelPen()
        rule.onNodeWithText("透明度").assertIsDisplayed()
        tapPageSetting()
        rule.onNodeWithText("纹理").assertIsDisplayed()
        rule.onNodeWithText("手指绘制").assertIsDisplayed()
        rule.onNodeWithText("透明度").assertDoesNotExist()
    }

    @Test
    fun anOpacityChangeAloneSurvivesARestart() {
        open()
        tapSteelPen()
        // The test later expects 128 of 255 to show as "50.2%" (128 / 255 = 0.502).
        slider(255f).performSemanticsAction(SemanticsActions.SetProgress) { it(128f) }
        // Waits for the stored alpha, so the restart below cannot race the write.
        rule.waitUntil(5_000) { penPrefs.getInt("pen_STEEL_PEN_alpha", -1) == 128 }
        restart()
        tapSteelPen()
        rule.onNodeWithText("50.2%").assertIsDisplayed()
    }

    @Test
    fun onAPhoneThePickersConfirmAppliesTheColourAndTheStrokeKeepsItsOpacity() {
        open()
        tapSteelPen()
        // A double tap on the pen's first colour, under the panel's "颜色", edits it in the picker.
        rule.onNodeWithText("颜色").performTouchInput { doubleClick(Offset(25f, 58f)) }
        rule.waitForIdle()
        rule.onNodeWithText("常用颜色").assertIsDisplayed()
        // Half the range; the test expects the colour's alpha byte to become 0x80 (0.5 × 255 =
        // 127.5).
        slider(1f).performSemanticsAction(SemanticsActions.SetProgress) { it(0.5f) }
        rule.onNodeWithText("确定").assertIsDisplayed().performClick()
        rule.waitForIdle()
        rule.onNodeWithText("确定").assertDoesNotExist()
        assertTrue(board().stroke(150f, 150f, 250f, 250f))
        // The stroke just drawn is the board's last shape.
        val stroke = BoardManager.getInstance().currentBoard.shapes.last() as ItemWrapper
        // ushr 24 takes the alpha byte without sign extension; an alpha of 0x80 makes the Int
        // negative.
        assertEquals(0x80, stroke.operation.color ushr 24)
        // Only the alpha changes: the RGB bits still match the first default colour.
        assertEquals(PenColorDefaults.colors[0] and 0xFFFFFF, stroke.operation.color and 0xFFFFFF)
    }

    @Test
    fun thePickersAddFavouriteSavesItsColour() {
        open()
        tapSteelPen()
        rule.onNodeWithText("颜色").performTouchInput { doubleClick(Offset(25f, 58f)) }
        rule.waitForIdle()
        slider(1f).performSemanticsAction(SemanticsActions.SetProgress) { it(0.5f) }
        rule.onNodeWithContentDescription("添加收藏颜色").performClick()
        // Favourites are stored as a comma-separated list of Int colours.
        rule.waitUntil(5_000) { penPrefs.getString("favorite_colors", null) != null }
        // The newest favourite comes last, and its alpha byte must be the 0x80 set above.
        assertEquals(0x80, penPrefs.getString("favorite_colors", null)!!.split(',').last().toInt() ushr 24)
    }

    @Test
    fun fingerDrawingOffStopsAFingerStrokeAndStaysOffAfterARestart() {
        open()
        // With finger drawing on, a stroke succeeds and adds the first shape.
        assertTrue(board().stroke(150f, 150f, 250f, 250f))
        tapPageSetting()
        rule.onNodeWithText("手指绘制").performClick().assertIsOff()
        rule.waitUntil(5_000) { !penPrefs.getBoolean("finger_drawing_enabled", true) }
        // The refused stroke adds no shape, so the count stays at the first stroke's 1.
        assertFalse(board().stroke(150f, 150f, 250f, 300f))
        assertEquals(1, BoardManager.getInstance().currentBoard.shapes.size)

        restart()
        val board = board()
        // Checks that the engine has a board, so a false result below is not due to a missing
        // board.
        assertTrue(BoardManager.getInstance().currentBoard != null)
        assertFalse(board.stroke(150f, 150f, 250f, 250f))
        tapPageSetting()
        rule.onNodeWithText("手指绘制").assertIsOff()
    }

    @Test
    fun withFingerDrawingOffThePageBarStaysUsable() {
        open()
        tapPageSetting()
        rule.onNodeWithText("手指绘制").performClick().assertIsOff()
        rule.waitForIdle()
        // The page label stays enabled while finger drawing is off.
        rule.onNodeWithText("1/1").assertIsEnabled()
        // The bar's share button: the leftmost control on the page label's row.
        val label = rule.onNodeWithText("1/1").fetchSemanticsNode().boundsInRoot
        tap(clickables().filter { abs(it.boundsInRoot.center.y - label.center.y) < 4f }.minBy { it.boundsInRoot.left })
        rule.onNodeWithText("有背景").assertIsDisplayed()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theGridTurnedOffGivesThePageBackItsDots() {
        open()
        // Called to show the board's surface before any page is rendered.
        board()
        tapPageSetting()
        rule.onNodeWithContentDescription("DOT").performClick()
        rule.waitForIdle()
        // The board keeps one background bitmap and recycles it on a change: a copy is kept.
        fun page() = BoardManager.getInstance().currentBoard.obtainBitmap(400, 300).let { it.copy(it.config!!, false) }
        val dots = page()
        rule.onNodeWithText("网格").performClick()
        rule.waitForIdle()
        // Grid on, then off again: the page must match the dotted one captured before.
        rule.onNodeWithText("网格").performClick()
        rule.waitForIdle()
        assertTrue(dots.sameAs(page()))

        // A texture chosen while the grid is on stays when the grid goes off.
        rule.onNodeWithText("网格").performClick()
        rule.waitForIdle()
        tapPageSetting()
        rule.onNodeWithContentDescription("LINE").performClick()
        rule.waitForIdle()
        val lines = page()
        rule.onNodeWithText("网格").performClick()
        rule.waitForIdle()
        // With the grid turned off, the page must match the one rendered after LINE was chosen.
        assertTrue(lines.sameAs(page()))
    }

    @Test
    fun theAddColourButtonPromptsAUserWhoIsNotVip() {
        open()
        tapSteelPen()
        rule.onNodeWithContentDescription("添加颜色").performClick()
        rule.waitForIdle()
        // Without VIP the add-colour button only shows a toast; the picker's confirm button never
        // appears.
        assertEquals("使用更多画笔颜色需要开通VIP会员", ShadowToast.getTextOfLatestToast())
        rule.onNodeWithText("确定").assertDoesNotExist()
    }
}
