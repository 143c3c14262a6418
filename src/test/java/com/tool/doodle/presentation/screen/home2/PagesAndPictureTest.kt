/*
 * Drives the whole home activity under Robolectric to test the bottom bar's pages and the saved
 * and shared picture of the board. Each test resets static state, stores the privacy agreement and
 * launches the activity through ActivityScenario. Bar buttons are found by where they sit next to
 * the page label. VIP is set directly on the account manager and cleared after each test. Saving
 * and sharing are checked through Robolectric's shadows of the content resolver, toasts and
 * started activities.
 */
package com.tool.doodle.presentation.screen.home2

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.tool.doodle.http.model.MemberAuthorityResp
import com.tool.doodlesdk.board.board
import com.tool.doodlesdk.board.showSurface
import com.tool.doodlesdk.board.stroke
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration
import kotlin.math.abs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import unnamed.AccountManager
import unnamed.AppPrefs
import unnamed.BoardManager

/** The bottom bar's pages and the picture of the board: adding a page, the page numbers, the gallery, the share. */
@RunWith(RobolectricTestRunner::class)
class PagesAndPictureTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Context>()
    private var scenario: ActivityScenario<DoodleHomeActivityComposeV2>? = null

    @Before
    fun freshProcess() {
        // Resets the static prefs field by reflection, so a launch does not reuse the value an
        // earlier test left there.
        AppPrefs::class.java.getDeclaredField("prefs").apply { isAccessible = true }.set(null, null)
        // Drops the board engine singleton, so each test begins with a new one.
        BoardManager.instance = null
        // commit() writes at once, so the value is in place before the activity starts.
        app.getSharedPreferences("doodle_sp", Context.MODE_PRIVATE).edit().putBoolean("sp_key_agree_privacy_policy", true).commit()
    }

    @After
    fun close() {
        scenario?.close()
        // The member info lives in a singleton, so a VIP set by one test would otherwise carry
        // over into the next.
        AccountManager.getInstance().memberInfo = null
    }

    private fun open() {
        scenario = ActivityScenario.launch(DoodleHomeActivityComposeV2::class.java)
        rule.waitForIdle()
    }

    private fun becomeVip() {
        AccountManager.getInstance().memberInfo = MemberAuthorityResp().apply { vip = true }
    }

    /** The bottom bar's buttons at the page label, by their place from it: -2 share, -1 previous, 1 next, 2 "+". */
    private fun pagerButton(place: Int): SemanticsNode {
        val label = rule.onNodeWithText("/", substring = true).fetchSemanticsNode()
        // Clickable nodes whose vertical centre is within 4 px of the label's make up the bar row,
        // ordered left to right. The label must be among them, since the index is counted from it.
        // With the row share, previous, label, next, "+", the label sits at 2 and place -2 gives
        // index 0, the share button.
        val row = rule.onAllNodes(hasClickAction()).fetchSemanticsNodes()
            .filter { abs(it.boundsInRoot.center.y - label.boundsInRoot.center.y) < 4f }
            .sortedBy { it.boundsInRoot.left }
        return row[row.indexOfFirst { it.id == label.id } + place]
    }

    /**
     * The matcher calls pagerButton again each time it is evaluated, so the button is found afresh
     * after the bar recomposes.
     */
    private fun pager(place: Int) = rule.onNode(SemanticsMatcher("pager button $place") { it.id == pagerButton(place).id })

    private fun tap(place: Int) {
        pager(place).performClick()
        rule.waitForIdle()
    }

    /**
     * Runs on the activity's thread: it finds the board under the decor view, shows its surface
     * and draws one stroke from (100, 80) to (300, 220).
     */
    private fun drawAStroke() = scenario!!.onActivity {
        val board = it.window.decorView.board()!!
        board.showSurface()
        board.stroke(100f, 80f, 300f, 220f)
    }

    @Test
    fun addingAPageNeedsVipAndTheLabelAndArrowsFollowThePages() {
        open()
        // Without VIP the "+" is refused with a toast, and the page count stays at one.
        tap(2)
        assertEquals("创建多个画板需要开通VIP会员", ShadowToast.getTextOfLatestToast())
        rule.onNodeWithText("1/1").assertExists()

        becomeVip()
        tap(2)
        tap(2)
        rule.onNodeWithText("3/3").assertExists()
        // On the last page only the previous arrow is enabled; on the first page only the next one
        // is.
        pager(-1).assertIsEnabled()
        pager(1).assertIsNotEnabled()
        tap(-1)
        rule.onNodeWithText("2/3").assertExists()
        pager(1).assertIsEnabled()
        tap(-1)
        rule.onNodeWithText("1/3").assertExists()
        pager(-1).assertIsNotEnabled()
        tap(1)
        rule.onNodeWithText("2/3").assertExists()

        // A restart: a new process, one page, the pen state that the first start saved restored.
        scenario!!.close()
        // Only the board engine is dropped. Stored preferences and the VIP member info stay, and
        // the board comes back with a single page.
        BoardManager.instance = null
        open()
        rule.onNodeWithText("1/1").assertExists()
        pager(-1).assertIsNotEnabled()
        pager(1).assertIsNotEnabled()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun savingThePictureAddsAGalleryRowShowingTheStrokeWithEvenMarginsAndSaysSo() {
        // The test expects the inserted gallery row to be row 1 and captures the bytes written to
        // it.
        val row = Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1")
        val bytes = ByteArrayOutputStream()
        shadowOf(app.contentResolver).registerOutputStream(row, bytes)
        open()
        tap(-2)
        // An empty board makes no picture: the message shows and goes as the others do.
        rule.onNodeWithText("保存图库").performClick()
        rule.waitUntil(5_000) { rule.onAllNodesWithText("图片生成失败").fetchSemanticsNodes().isNotEmpty() }
        // Advances the main looper two seconds, so the message's display time runs out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        rule.onNodeWithText("图片生成失败").assertDoesNotExist()

        drawAStroke()
        rule.onNodeWithText("保存图库").performClick()
        // The message comes once the picture is written.
        rule.waitUntil(10_000) { rule.onAllNodesWithText("已保存：", substring = true).fetchSemanticsNodes().isNotEmpty() }
        // The progress message must be gone once the saved message shows.
        rule.onNodeWithText("正在保存图片...").assertDoesNotExist()

        // single() also checks that exactly one gallery row was inserted.
        val values = shadowOf(app.contentResolver).insertStatements.single().contentValues
        assertEquals("Pictures", values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        assertEquals("image/png", values.getAsString(MediaStore.MediaColumns.MIME_TYPE))
        val picture = BitmapFactory.decodeByteArray(bytes.toByteArray(), 0, bytes.size())
        val pixels = IntArray(picture.width * picture.height).also { picture.getPixels(it, 0, picture.width, 0, 0, picture.width, picture.height) }
        // Every pixel unlike the top-left one counts as stroke. Index i becomes (i % width, i /
        // width), so with a width of 400, index 1205 is (5, 3).
        val stroke = pixels.indices.filter { pixels[it] != pixels[0] }.map { it % picture.width to it / picture.width }
        assertTrue(stroke.isNotEmpty())
        val left = stroke.minOf { it.first }
        val right = picture.width - 1 - stroke.maxOf { it.first }
        val top = stroke.minOf { it.second }
        val bottom = picture.height - 1 - stroke.maxOf { it.second }
        // left > 0 keeps the stroke off the left edge, and opposite margins may differ by at most
        // 2 px.
        assertTrue("margins $left $right $top $bottom", left > 0 && abs(left - right) <= 2 && abs(top - bottom) <= 2)
    }

    @Test
    fun savingWithoutBackgroundIsRefusedUnlessVip() {
        open()
        tap(-2)
        // Without VIP the choice is refused: a toast shows and the selection stays on "有背景".
        rule.onNodeWithText("无背景").performClick()
        rule.waitForIdle()
        assertEquals("保存无背景图片需要开通VIP会员", ShadowToast.getTextOfLatestToast())
        rule.onNodeWithText("有背景").assertIsSelected()
        rule.onNodeWithText("无背景").assertIsNotSelected()

        becomeVip()
        // The same tap succeeds once the account is VIP, with no restart.
        rule.onNodeWithText("无背景").performClick()
        rule.waitForIdle()
        rule.onNodeWithText("无背景").assertIsSelected()
    }

    @Test
    fun sharingStartsAChooserWithAContentUriToThePicture() {
        open()
        drawAStroke()
        tap(-2)
        rule.onNodeWithText("分享").performClick()
        var chooser: Intent? = null
        rule.waitUntil(10_000) {
            // nextStartedActivity takes the intent off Robolectric's queue, so ?: keeps the first
            // one found instead of letting a later null replace it.
            scenario!!.onActivity { chooser = chooser ?: shadowOf(it).nextStartedActivity }
            chooser != null
        }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        val send = chooser!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/png", send.type)
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("content", uri.scheme)
        // The stream must go through the app's FileProvider authority rather than a plain file
        // path.
        assertEquals("com.tool.doodle.fileprovider", uri.authority)
        // The FileProvider's path "share" is the share cache.
        assertTrue(File(app.cacheDir, uri.path!!).length() > 0)
    }
}
