/*
 * Tests the settings screen's VIP-gated and config-driven parts. The auto-hide toolbar switch is
 * refused to a non-VIP user or one who has just signed out, and leaves no
 * "toolbar_auto_hide_enabled" key in the "doodle_sp" preferences. A VIP user can pick a delay for
 * it. BackendServer.setConfig followed by VipConfigManager.refresh feeds the settings banner and
 * the free-member entry. Helpers poll until the fetched config shows up, because the refresh
 * completes off the test thread. For the free-member page, hand-built WebResourceRequest and
 * WebResourceError objects drive the web view's error path, to check that tapping refresh reloads
 * the page in place.
 */
package com.tool.doodle.presentation.screen.setting

import android.content.Context
import androidx.compose.ui.test.assertIsDisplayed
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebViewClient
import android.webkit.WebView
import androidx.core.view.children
import backend.BackendServer
import com.tool.doodle.presentation.screen.webview.WebViewActivityCompose
import com.tool.doodle.vip.config.VipConfigManager
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.tool.doodle.http.model.MemberAuthorityResp
import com.tool.doodle.vip.VipFeature
import com.tool.doodle.vip.VipFeatureManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.robolectric.Shadows.shadowOf
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AccountManager

/** The settings screen as the home screen starts it, for a user who is not VIP. */
@RunWith(RobolectricTestRunner::class)
class SettingActivityComposeTest {
    /**
     * Each test launches its own activities through ActivityScenario; the rule only queries their
     * compose trees.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun autoHideToolbarSwitchRefusesANonVipUserAndStoresNothing() {
        val prefs = ApplicationProvider.getApplicationContext<Context>()
            .getSharedPreferences("doodle_sp", Context.MODE_PRIVATE)
        // commit() writes synchronously, so no key left by an earlier test can make the check at
        // 187 pass or fail.
        prefs.edit().clear().commit()
        // A precondition: the feature is refused before the screen opens, so what follows shows
        // the screen keeping that refusal.
        assertFalse(VipFeatureManager.canUse(VipFeature.AUTO_HIDE_TOOLBAR))

        ActivityScenario.launch(SettingActivityCompose::class.java).use {
            rule.onNodeWithText("设置").assertExists()
            // performScrollTo brings the row into view first; a click on a node outside the
            // visible list area would not reach it.
            rule.onNodeWithText("自动隐藏工具栏").performScrollTo().performClick()
            rule.waitForIdle()

            rule.onNodeWithText("自动隐藏工具栏").assertIsOff()
            // The delay row appears only while auto-hide is on, so its absence confirms the switch
            // never turned on.
            rule.onNodeWithText("隐藏延迟：3秒").assertDoesNotExist()
            assertFalse(prefs.contains("toolbar_auto_hide_enabled"))
        }
    }

    @Test
    fun aVipUserTurnsAutoHideOnAndChoosesItsDelayInADialog() {
        // A memberInfo with vip = true makes the user VIP with no backend. The finally block
        // clears it for later tests.
        AccountManager.get().memberInfo = MemberAuthorityResp().apply { vip = true }
        try {
            ActivityScenario.launch(SettingActivityCompose::class.java).use {
                rule.onNodeWithText("自动隐藏工具栏").performScrollTo().performClick()
                // After the switch turns on, the delay row appears with 3 s and opens a dialog of
                // choices.
                rule.onNodeWithText("隐藏延迟：3秒").performScrollTo().performClick()
                rule.onNodeWithText("5秒").performClick()
                rule.waitForIdle()
                // The "5秒" option disappears as the dialog closes, and the row now reads 5 s.
                rule.onNodeWithText("5秒").assertDoesNotExist()
                rule.onNodeWithText("隐藏延迟：5秒").assertIsDisplayed()
            }
        } finally {
            AccountManager.get().memberInfo = null
        }
    }

    @Test
    fun aVipWhoSignsOutIsRefusedAVipFeatureAtOnce() {
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("doodle_sp", Context.MODE_PRIVATE).edit().clear().commit()
        // Signed in as a VIP user, with a token and a nick set directly.
        AccountManager.get().apply { token = "t"; nick = "画友"; memberInfo = MemberAuthorityResp().apply { vip = true } }
        ActivityScenario.launch(SettingActivityCompose::class.java).use {
            rule.onNodeWithText("退出登录").performClick()
            // The switch is tried on the same screen right after logout, with no relaunch. The
            // refusal must follow the account change at once.
            rule.onNodeWithText("自动隐藏工具栏").performScrollTo().performClick()
            rule.waitForIdle()
            rule.onNodeWithText("自动隐藏工具栏").assertIsOff()
            rule.onNodeWithText("隐藏延迟：3秒").assertDoesNotExist()
        }
    }

    /** The backend serves a settings banner of this version, and the app fetches the config again. */
    private fun BackendServer.serveBanner(version: String, content: String) {
        // version and content are placed into the JSON as they are, so they must not contain
        // double quotes or backslashes.
        setConfig("""{"settingsBanner":{"version":"$version","content":"$content","enabled":true}}""")
        VipConfigManager.refresh()
        val deadline = System.currentTimeMillis() + 10_000
        // Polls every 50 ms, for up to 10 s, until the fetched banner carries the new version. On
        // timeout it returns silently, and the test's assertions fail.
        while (VipConfigManager.bannerConfig?.version != version && System.currentTimeMillis() < deadline) Thread.sleep(50)
    }

    @Test
    fun aServedBannerShowsUntilDismissedAndStaysAwayUntilANewerVersion() {
        // Stopped in finally, so a failing assertion still releases the server.
        val backend = BackendServer.start(BackendServer.DEFAULT_PORT)
        try {
            backend.serveBanner("7", "新画笔上线")
            ActivityScenario.launch(SettingActivityCompose::class.java).use {
                rule.onNodeWithText("新画笔上线").assertIsDisplayed()
                // "关闭" is the banner's close button, found by its content description.
                rule.onNodeWithContentDescription("关闭").performClick()
                rule.waitForIdle()
                rule.onNodeWithText("新画笔上线").assertDoesNotExist()
            }
            // A fresh launch with version 7 still served must keep the banner hidden, so the
            // dismissal outlives the screen.
            ActivityScenario.launch(SettingActivityCompose::class.java).use {
                rule.onNodeWithText("新画笔上线").assertDoesNotExist()
            }
            // Version 8 differs from the dismissed 7, so its banner shows again.
            backend.serveBanner("8", "多画板上线")
            ActivityScenario.launch(SettingActivityCompose::class.java).use {
                rule.onNodeWithText("多画板上线").assertIsDisplayed()
            }
        } finally {
            backend.stop()
        }
    }

    /**
     * A main-frame GET with a gesture and no headers, enough to hand to onReceivedError.
     */
    private fun mainFrameRequest(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /**
     * A host-lookup failure, reported with its code and the network stack's description text.
     */
    private val hostNotFound = object : WebResourceError() {
        override fun getErrorCode() = WebViewClient.ERROR_HOST_LOOKUP
        override fun getDescription() = "net::ERR_NAME_NOT_RESOLVED"
    }

    /**
     * Depth-first: returns the view itself if it is a WebView, else the first WebView found among
     * its children, or null.
     */
    private fun View.webView(): WebView? =
        this as? WebView ?: (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.webView() }

    @Test
    fun freeVipEntryShowsOnlyWhileTheConfigTurnsItOnAndOpensTheAssetPage() {
        val backend = BackendServer.start(BackendServer.DEFAULT_PORT)
        try {
            backend.setConfig("""{"free_member_act":"false"}""")
            VipConfigManager.refresh()
            // The entry must start hidden, so the screen is launched only once the refresh has
            // turned the flag off.
            rule.waitUntil(10_000) { !VipConfigManager.isFreeMemberActEnabled }
            // The use block returns the started intent, so it outlives the settings scenario.
            val started = ActivityScenario.launch(SettingActivityCompose::class.java).use { scenario ->
                rule.onNodeWithText("设置").assertExists()
                rule.onNodeWithText("免费领会员").assertDoesNotExist()

                backend.setConfig("""{"free_member_act":"true"}""")
                VipConfigManager.refresh()
                // The config is flipped while the screen is open, so the entry must appear without
                // a relaunch.
                rule.waitUntil(10_000) { rule.onAllNodesWithText("免费领会员").fetchSemanticsNodes().isNotEmpty() }
                rule.onNodeWithText("免费领会员").performScrollTo().performClick()
                var intent: Intent? = null
                // The activity's own shadow records the start, so it is read inside onActivity.
                scenario.onActivity { intent = shadowOf(it).nextStartedActivity }
                intent!!
            }
            assertEquals(WebViewActivityCompose::class.java.name, started.component?.className)
            ActivityScenario.launch<WebViewActivityCompose>(started).use { scenario ->
                rule.onNodeWithText("免费领会员").assertExists()
                val url = "file:///android_asset/free_vip_activity.html"
                scenario.onActivity {
                    // The page comes from app assets; opening the file at 294 throws if it is not
                    // packaged.
                    assertEquals(url, shadowOf(it.window.decorView.webView()).lastLoadedUrl)
                    it.assets.open("free_vip_activity.html").close()
                }
                // The page fails to load: refresh shows, and a tap loads the page again on this screen.
                scenario.onActivity {
                    val webView = it.window.decorView.webView()!!
                    // The error goes through the client the activity installed on its web view, as
                    // a real failed load would.
                    shadowOf(webView).webViewClient.onReceivedError(webView, mainFrameRequest(url), hostNotFound)
                }
                rule.onNodeWithContentDescription("刷新").performClick()
                rule.waitForIdle()
                scenario.onActivity {
                    // Refresh reloads on this screen rather than closing it. The same URL is
                    // loaded again, and the refresh button goes away.
                    assertFalse(it.isFinishing)
                    assertEquals(url, shadowOf(it.window.decorView.webView()).lastLoadedUrl)
                }
                rule.onNodeWithContentDescription("刷新").assertDoesNotExist()
            }
        } finally {
            backend.stop()
        }
    }
}
