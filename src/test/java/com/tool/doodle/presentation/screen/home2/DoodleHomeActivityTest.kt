/*
 * Opens the launcher activity with a stored consent choice and drives it as a user would. It
 * checks the board and its bars, the drawer with About, save and the file panel, and the privacy
 * dialog. It also covers auto-hiding toolbars, the dark theme, orientation rules, renaming,
 * deleting and sharing documents, recovery from damaged data, and strokes kept across restarts.
 * Before each test the static holders for preferences, the database and boards are cleared. open
 * stores the consent and then launches, and close shuts the last scenario. DoodleBoardControlsTest
 * reuses this class's rule and helpers.
 */
package com.tool.doodle.presentation.screen.home2

import android.app.Application
import android.content.Context
import com.tool.doodle.presentation.screen.setting.AutoHideDelayChanged
import androidx.test.espresso.Espresso
import com.tool.doodle.presentation.screen.about.AboutActivityCompose
import com.tool.doodle.presentation.screen.feedback.FeedbackActivityCompose
import org.robolectric.Shadows.shadowOf
import com.tool.doodle.presentation.screen.setting.LandscapeLockToggle
import com.tool.doodle.presentation.screen.setting.SettingFlagAction
import com.tool.doodle.presentation.screen.setting.ThemeModeToggle
import com.tool.doodle.http.model.MemberAuthorityResp
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.material3.darkColorScheme
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.TextLayoutResult
import java.time.Duration
import unnamed.AccountManager
import unnamed.SettingsRepository
import unnamed.ThemeMode
import android.content.pm.ActivityInfo
import androidx.lifecycle.ViewModelProvider
import com.tool.doodlesdk.board.board
import com.tool.doodlesdk.board.showSurface
import com.tool.doodlesdk.board.stroke
import kotlinx.coroutines.runBlocking
import unnamed.DatabaseFileRepository
import unnamed.EditorAction
import unnamed.HomeViewModel
import unnamed.ToolbarViewModel
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.umeng.commonsdk.UMConfigure
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AppPrefs
import unnamed.BoardManager
import com.tool.doodle.data.database.DoodleDatabase
import java.io.File
import org.json.JSONObject
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performTextReplacement

/** The launcher as a user opens it: the board with its bars, the privacy consent, the orientation rule. */
@RunWith(RobolectricTestRunner::class)
class DoodleHomeActivityTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Context>()
    /**
     * The consent flag and the board-cache flag are read from this preferences file.
     */
    private val prefs = app.getSharedPreferences("doodle_sp", Context.MODE_PRIVATE)

    @Before
    fun freshProcess() {
        // One Application per test here, one per process in the app: the holder is made again.
        AppPrefs::class.java.getDeclaredField("prefs").apply { isAccessible = true }.set(null, null)
        DoodleDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        BoardManager.instance = null
    }

    /**
     * Holds the scenario so that close can shut the last opened activity after each test.
     */
    private var scenario: ActivityScenario<DoodleHomeActivityComposeV2>? = null

    @After
    fun close() {
        scenario?.close()
    }

    /**
     * This is public so DoodleBoardControlsTest can call it; commit makes sure the consent flag is
     * stored before the activity reads it at launch.
     */
    fun open(agreed: Boolean): ActivityScenario<DoodleHomeActivityComposeV2> {
        prefs.edit().putBoolean("sp_key_agree_privacy_policy", agreed).commit()
        return ActivityScenario.launch(DoodleHomeActivityComposeV2::class.java).also { scenario = it; rule.waitForIdle() }
    }

    @Test
    fun launcherShowsTheBoardWithItsToolbars() {
        open(agreed = true)
        rule.onNodeWithTag("board").assertExists()
        rule.onNodeWithText("1/1").assertExists()
        // At least 10 clickable nodes show that the toolbars have been composed.
        assertTrue(rule.onAllNodes(hasClickAction()).fetchSemanticsNodes().size >= 10)
    }

    private fun openDrawer() {
        // The top bar's first button, the top left one, is the drawer's.
        val drawerButton = rule.onAllNodes(hasClickAction()).fetchSemanticsNodes()
            .minWith(compareBy({ it.boundsInRoot.top }, { it.boundsInRoot.left }))
        // The node is matched by id because it was found by position rather than by text or tag.
        rule.onNode(SemanticsMatcher("drawer button") { it.id == drawerButton.id }).performClick()
        rule.waitForIdle()
    }

    @Test
    fun theTopBarOpensTheDrawerAndASwipeClosesIt() {
        open(agreed = true)
        openDrawer()
        // A left swipe on an item inside the open drawer closes the drawer.
        rule.onNodeWithText("设置").assertIsDisplayed().performTouchInput { swipeLeft() }
        rule.waitForIdle()
        rule.onNodeWithText("设置").assertDoesNotExist()
    }

    @Test
    fun theDrawersAboutShowsTheVersionTheUpdateLogAndOpensFeedback() {
        open(agreed = true)
        openDrawer()
        rule.onNodeWithText("关于").performClick()
        rule.waitForIdle()
        // Robolectric records the About intent instead of starting it, so the test launches that
        // intent itself.
        val about = shadowOf(app as Application).nextStartedActivity
        assertEquals(AboutActivityCompose::class.java.name, about.component?.className)
        // The home activity is closed first and the field cleared, so close does not shut it
        // again.
        scenario?.close().also { scenario = null }
        ActivityScenario.launch<AboutActivityCompose>(about).use {
            rule.onNodeWithText("版本 2.0.2").assertExists()
            // The update log opens over the About screen; back dismisses it before feedback is
            // opened.
            rule.onNodeWithText("更新日志").performClick()
            rule.onNodeWithText("2.0.2 版本更新").assertIsDisplayed()
            Espresso.pressBack()
            rule.onNodeWithText("意见反馈").performClick()
            val feedback = shadowOf(app as Application).nextStartedActivity
            assertEquals(FeedbackActivityCompose::class.java.name, feedback.component?.className)
        }
    }

    /**
     * Runs on the main thread: it shows the board's surface and draws one stroke from (10, 10) to
     * (200, 200).
     */
    private fun ActivityScenario<DoodleHomeActivityComposeV2>.drawStroke() = onActivity { activity ->
        val board = activity.window.decorView.board()!!
        board.showSurface()
        board.stroke(10f, 10f, 200f, 200f)
    }

    /**
     * Counts shapes over every board BoardManager holds, treating a null board as empty.
     */
    private fun strokesOnTheBoard() = BoardManager.getInstance().boardMap.values.sumOf { it?.copyShapes()?.size ?: 0 }

    private fun openDrawerItem(label: String) {
        openDrawer()
        rule.onNodeWithText(label).performClick()
        rule.waitForIdle()
    }

    @Test
    fun savingADrawnBoardFromTheDrawerAsksForItsNameAndStoresTheDocument() {
        open(agreed = true).drawStroke()
        openDrawerItem("保存")
        // The second save is on the name dialog; keeping the suggested name stores a file whose
        // name starts with 画板_.
        rule.onNodeWithText("保存").performClick()
        // Saving runs in the background, so the file list is polled for up to five seconds.
        rule.waitUntil(5_000) { runBlocking { DatabaseFileRepository(app).listFiles().getOrThrow() }.isNotEmpty() }
        assertTrue(runBlocking { DatabaseFileRepository(app).listFiles().getOrThrow() }.single().fileName.startsWith("画板_"))
    }

    @Test
    fun acceptingThePrivacyPolicyStoresItAndStartsAnalytics() {
        // Reset so that only the acceptance below can set it.
        UMConfigure.initialized = false
        open(agreed = false)
        rule.onNodeWithText("同意").performClick()
        rule.waitForIdle()
        assertEquals(true, prefs.getBoolean("sp_key_agree_privacy_policy", false))
        assertTrue(UMConfigure.initialized)
        rule.onNodeWithText("同意").assertDoesNotExist()
    }

    @Test
    fun decliningThePrivacyPolicyClosesTheApp() {
        val scenario = open(agreed = false)
        rule.onNodeWithText("不同意").performClick()
        rule.waitForIdle()
        // Declining finishes the activity.
        scenario.onActivity { assertTrue(it.isFinishing) }
    }

    /** A tap where a finger touches the window, delivered as Android delivers it, through the activity. */
    private fun DoodleHomeActivityComposeV2.tap(x: Float, y: Float) = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
        // Down and up come at the same point, both stamped with the current uptime.
        val event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), it, x, y, 0)
        window.decorView.dispatchTouchEvent(event)
        event.recycle()
    }

    @Test
    fun withAutoHideOnTheToolbarsHideAfterTheChosenDelayAndComeBackOnATouch() {
        // The member is made VIP for this test; the finally block clears that for later tests.
        AccountManager.get().memberInfo = MemberAuthorityResp().apply { vip = true }
        try {
            val settings = ToolbarViewModel(app as Application)
            // Auto-hide is turned on and its delay set to 3 before launch, so the activity starts
            // with both settings.
            SettingFlagAction(settings).invoke(true)
            AutoHideDelayChanged(settings).invoke(3)
            val scenario = open(agreed = true)
            // The tap starts the wait. At 2 s the bars still show and the quick action is absent.
            // At 4 s, past the 3 s delay, the bars are gone and the quick action shows instead.
            scenario.onActivity { it.tap(250f, 150f) }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            rule.waitForIdle()
            rule.onNodeWithTag("quick_action").assertDoesNotExist()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            rule.waitForIdle()
            rule.onNodeWithTag("quick_action").assertIsDisplayed()
            rule.onNodeWithText("1/1").assertDoesNotExist()

            // A touch brings the bars back and removes the quick action.
            scenario.onActivity { it.tap(250f, 150f) }
            rule.waitForIdle()
            rule.onNodeWithTag("quick_action").assertDoesNotExist()
            rule.onNodeWithText("1/1").assertExists()
        } finally {
            AccountManager.get().memberInfo = null
        }
    }

    @Test
    fun theDarkThemeChosenInTheSettingsReachesTheHomeScreen() {
        // Dark mode is stored before launch; the finally block restores follow-system so later
        // tests are not dark.
        ThemeModeToggle(ToolbarViewModel(app as Application)).invoke(true)
        try {
            open(agreed = true)
            rule.onNode(SemanticsMatcher("drawer button") { node ->
                node.id == rule.onAllNodes(hasClickAction()).fetchSemanticsNodes()
                    .minWith(compareBy({ it.boundsInRoot.top }, { it.boundsInRoot.left })).id
            }).performClick()
            rule.waitForIdle()
            val layouts = mutableListOf<TextLayoutResult>()
            // Runs the settings label's text-layout action to read the colour the label was drawn
            // in, which must be the dark scheme's onSurfaceVariant.
            rule.onNodeWithText("设置").fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
            assertEquals(darkColorScheme().onSurfaceVariant, layouts.single().layoutInput.style.color)
        } finally {
            SettingsRepository.getInstance(app).themeMode.value = ThemeMode.FOLLOW_SYSTEM
        }
    }

    @Test
    @Config(qualifiers = "w800dp-h1280dp")
    fun aTabletIsHeldInLandscapeOnFirstStart() {
        open(agreed = true).onActivity {
            // On an 800×1280 dp screen, the activity requests landscape on its first start.
            assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, it.requestedOrientation)
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aPhoneIsHeldInPortraitUntilTheSettingsLockLandscape() {
        val scenario = open(agreed = true)
        scenario.onActivity { assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, it.requestedOrientation) }
        // The settings lock switches the open activity to landscape without a restart.
        LandscapeLockToggle(ToolbarViewModel(app as Application)).invoke(true)
        scenario.onActivity { assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, it.requestedOrientation) }
    }

    @Test
    @Config(qualifiers = "w800dp-h1280dp")
    fun aTapOutsideAndTheBackKeyCloseTheFilePanel() {
        val scenario = open(agreed = true)
        openDrawerItem("文件")
        // The list shows once it has been read.
        rule.waitUntil(5_000) { rule.onAllNodesWithText("暂无文件").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("暂无文件").assertIsDisplayed()
        // A click 40 px from the left edge, at half the height, closes the panel.
        rule.onRoot().performTouchInput { click(Offset(40f, centerY)) }
        rule.waitForIdle()
        rule.onNodeWithText("暂无文件").assertDoesNotExist()

        openDrawerItem("文件")
        // Back closes the panel but leaves the activity running.
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        rule.waitForIdle()
        rule.onNodeWithText("暂无文件").assertDoesNotExist()
        scenario.onActivity { assertFalse(it.isFinishing) }
    }

    @Test
    fun aDocumentIsRenamedAndDeletedThroughTheirDialogs() {
        val files = DatabaseFileRepository(app)
        // Seeds one document straight into the database before launch.
        runBlocking { files.createFile("草稿", "{}", 0, 1, 0, null) }
        open(agreed = true)
        openDrawerItem("文件")
        rule.waitUntil(5_000) { rule.onAllNodesWithText("草稿").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("草稿").performClick()
        // Clicking the name opened the rename dialog with its field holding the current name.
        rule.onNode(hasSetTextAction()).assertTextEquals("草稿").performTextReplacement("花园")
        rule.onNodeWithText("确定").performClick()
        // The rename is written in the background, and afterwards the list must hold only the new
        // name.
        rule.waitUntil(5_000) { runBlocking { files.listFiles().getOrThrow() }.map { it.fileName } == listOf("花园") }
        rule.onNodeWithText("花园").assertIsDisplayed()

        // A long press on the card's page text opens the delete dialog. Cancel keeps the file; the
        // second time, delete removes it and the panel shows its empty text.
        rule.onNodeWithText("页", substring = true).performTouchInput { longClick() }
        rule.onNodeWithText("取消").performClick()
        rule.waitForIdle()
        rule.onNodeWithText("删除文件").assertDoesNotExist()
        rule.onNodeWithText("页", substring = true).performTouchInput { longClick() }
        rule.onNodeWithText("删除").performClick()
        rule.waitUntil(5_000) { rule.onAllNodesWithText("暂无文件").fetchSemanticsNodes().isNotEmpty() }
        assertEquals(emptyList<Any>(), runBlocking { files.listFiles().getOrThrow() })
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun aSavedDocumentIsSharedFromItsCardAsAPictureOfItsStrokes() {
        val scenario = open(agreed = true).drawStroke()
        openDrawerItem("保存")
        rule.onNodeWithText("保存").performClick()
        rule.waitUntil(5_000) { runBlocking { DatabaseFileRepository(app).listFiles().getOrThrow() }.isNotEmpty() }
        openDrawerItem("文件")
        // Finds the share action by its click label rather than by visible text.
        val share = SemanticsMatcher("share") { it.config.getOrElseNullable(SemanticsActions.OnClick) { null }?.label == "分享" }
        rule.waitUntil(5_000) { rule.onAllNodes(share).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(share).performClick()
        var chooser: android.content.Intent? = null
        rule.waitUntil(10_000) {
            // Sharing renders the picture first, so the activity's queue of started intents is
            // polled and the first intent found is kept.
            scenario.onActivity { chooser = chooser ?: shadowOf(it).nextStartedActivity }
            chooser != null
        }
        // The chooser intent carries the ACTION_SEND intent in EXTRA_INTENT.
        val send = chooser!!.getParcelableExtra(android.content.Intent.EXTRA_INTENT, android.content.Intent::class.java)!!
        assertEquals(android.content.Intent.ACTION_SEND, send.action)
        val uri = send.getParcelableExtra(android.content.Intent.EXTRA_STREAM, android.net.Uri::class.java)!!
        assertEquals("content", uri.scheme)
        // The URI's path is resolved under the cache directory, where the picture file is read
        // from.
        val bytes = File(app.cacheDir, uri.path!!).readBytes()
        val picture = android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        val pixels = IntArray(picture.width * picture.height).also { picture.getPixels(it, 0, picture.width, 0, 0, picture.width, picture.height) }
        // At least one pixel differs from the first, so the picture holds more than a plain
        // background.
        assertTrue(pixels.any { it != pixels[0] })
    }

    @Test
    fun aDamagedDocumentOrACutShortAutosaveLeavesTheAppRunning() {
        // The stored drawing data stops partway through a JSON object, so it cannot be parsed.
        runBlocking { DatabaseFileRepository(app).createFile("坏档", "{\"boardId\":\"b1\",\"boardList\":[{", 0, 1, 0, null) }
        open(agreed = true)
        openDrawerItem("文件")
        val share = SemanticsMatcher("share") { it.config.getOrElseNullable(SemanticsActions.OnClick) { null }?.label == "分享" }
        rule.waitUntil(5_000) { rule.onAllNodes(share).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(share).performClick()
        // Sharing the damaged document shows the failure message, and the activity keeps running.
        rule.waitUntil(5_000) { rule.onAllNodesWithText("图片生成失败").fetchSemanticsNodes().isNotEmpty() }
        scenario!!.onActivity { assertFalse(it.isFinishing) }
        // Opened from its card, it fails and the board's file stays the new, unsaved one.
        rule.onNodeWithText("页", substring = true).performClick()
        var home: HomeViewModel? = null
        scenario!!.onActivity { home = ViewModelProvider(it)[HomeViewModel::class.java] }
        // The main looper is idled inside the wait so the load's posted work runs, until the state
        // shows the open-failed message.
        rule.waitUntil(5_000) { shadowOf(Looper.getMainLooper()).idle(); home!!.uiState.value.file.fileLoadingMessage == "打开失败" }
        assertEquals(null, home!!.currentFileId())
        // A second message within two seconds stays its own two seconds.
        val messages = home!!.sideEffectExecutor.boardView
        scenario!!.onActivity { messages.showError("删除失败") }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        scenario!!.onActivity { messages.showError("重命名失败") }
        // At 2.5 s the first message's two seconds are over, but the second, shown at 1.5 s, is
        // still showing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertEquals("重命名失败", home!!.uiState.value.system.message)
        // At 3.5 s, two seconds after the second message, no message remains.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertEquals(null, home!!.uiState.value.system.message)

        // The app ended while writing its autosave: the next start opens on an empty board.
        scenario!!.close()
        freshProcess()
        // The autosave file breaks off in the middle of a stroke entry.
        File(app.cacheDir, "autosave/latest.df").apply { parentFile!!.mkdirs() }.writeText("{\"boardId\":\"b1\",\"boardList\":[{\"boardId\":\"b1\",\"dataList\":[{\"ty")
        open(agreed = true).onActivity { it.window.decorView.board()!!.showSurface() }
        // Twenty rounds of idling plus 100 ms sleeps give background loading about two seconds to
        // finish or fail.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }
        rule.onNodeWithTag("board").assertExists()
        assertEquals(0, strokesOnTheBoard())
    }

    @Test
    fun strokesComeBackAfterTheBackKeyAndAfterTheProcessEnded() {
        open(agreed = true).drawStroke()
        scenario!!.onActivity { it.onBackPressedDispatcher.onBackPressed(); assertTrue(it.isFinishing) }
        // Back finishes the activity and stores the board-cache flag.
        assertTrue(prefs.getBoolean("sp_key_save_board_cache", false))
        scenario!!.close()
        freshProcess()
        open(agreed = true).onActivity { it.window.decorView.board()!!.showSurface() }
        // After the process state is reset, the one stroke is restored when the board is shown.
        rule.waitUntil(5_000) { shadowOf(Looper.getMainLooper()).idle(); strokesOnTheBoard() == 1 }

        // Ended without the back key: the autosave of pause and destroy is what comes back.
        scenario!!.close()
        freshProcess()
        open(agreed = true).onActivity { it.window.decorView.board()!!.showSurface() }
        rule.waitUntil(5_000) { shadowOf(Looper.getMainLooper()).idle(); strokesOnTheBoard() == 1 }
        // The board-cache flag now reads false, and the stroke still came back.
        assertFalse(prefs.getBoolean("sp_key_save_board_cache", false))
    }

    @Test
    fun anOldDocumentBecomesADatabaseRowWithItsStrokesWhenTheConsentIsAccepted() {
        // Without consent, a stroke is drawn and serialised into an old-format .df file with
        // sdkData and appMetadata, and a thumbnail file is added for it.
        val scenario = open(agreed = false)
        scenario.drawStroke()
        val boards = BoardManager.getInstance().serializeBoards()
        val old = File(app.filesDir, "cctool/doodleImage/旧画板.df").apply { parentFile!!.mkdirs() }
        old.writeText(JSONObject().put("sdkData", boards).put("appMetadata", JSONObject().put("pageCount", 1)).toString())
        val thumbnail = File(app.cacheDir, "cctool/thumbnails/旧画板.png").apply { parentFile!!.mkdirs(); writeText("png") }
        // Accepting consent moves the files found under that folder into the database.
        rule.onNodeWithText("同意").performClick()
        // Polls up to 100 times, 100 ms apart, until the thumbnail has been removed.
        for (i in 0 until 100) { if (!thumbnail.exists()) break; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }
        assertFalse(thumbnail.exists())
        val row = runBlocking { DoodleDatabase.getInstance(app).fileDao().getAllFiles() }.single()
        assertEquals("旧画板", row.fileName)
        // The row holds the serialised boards exactly as written, and the old file is deleted.
        assertEquals(boards, row.drawingData)
        assertFalse(old.exists())
    }
}
