/*
 * Exercises WeChat sign-in under Robolectric, from the settings screen's "登录" entry to the
 * signed-in header and back out. The settings scenario stays open around a nested
 * LoginActivityCompose scenario. The test ticks the agreement checkbox, taps "微信登录", then hands
 * WXEntryActivity an auth response the way the SDK would. It then runs the main looper until
 * AccountManager holds member info. AccountManager is cleared and a BackendServer is started
 * before each test, and the server is stopped after it. Two shorter tests check that a stored dark
 * theme reaches the login text and that the login is refused without the agreement.
 */
package com.tool.doodle.presentation.screen.login

import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tool.doodle.presentation.screen.setting.SettingActivityCompose
import com.tool.doodle.wxapi.WXEntryActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.AccountManager
import unnamed.SettingsRepository
import unnamed.ThemeMode
import androidx.compose.material3.darkColorScheme
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.TextLayoutResult

/** Sign-in with WeChat from the settings' account header, with the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityComposeTest {
    /**
     * An empty compose rule hosts no activity; each test launches its own through
     * ActivityScenario, and the rule finds whichever compose content is showing.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var backend: BackendServer

    @Before
    fun signedOut() {
        // AccountManager.get() returns state shared across tests, so both token and memberInfo are
        // cleared to start every test signed out.
        AccountManager.get().token = null
        AccountManager.get().memberInfo = null
        // The server is started per test and stopped in @After, so each test's login requests
        // reach a server it owns.
        backend = BackendServer.start(BackendServer.DEFAULT_PORT)
    }

    @After
    fun stopBackend() = backend.stop()

    /** Plays WeChat's part: hands WXEntryActivity the SDK's auth response, as WeChat sends it. */
    private fun deliverAuthCode(code: String) {
        // errCode 0 is the SDK's OK code, so the response reads as a granted authorization
        // carrying the given code.
        val resp = SendAuth.Resp().apply { this.code = code; errCode = 0 }
        // Under Robolectric the activity this sends is only recorded as started, not created.
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = WXEntryActivity::class.java.name
            bundle = Bundle().also { resp.toBundle(it) }
            content = "weixin://sendresp?appid=YOUR_WX_APP_ID"
        })
        // The recorded intent is taken back and given the token extra, then used to build
        // WXEntryActivity directly.
        val intent = shadowOf(app).nextStartedActivity.putExtra("wx_token_key", "com.tencent.mm.openapi.token")
        Robolectric.buildActivity(WXEntryActivity::class.java, intent).create()
    }

    @Test
    fun theHeaderOpensTheLoginAndWeChatsCodeSignsTheUserInUntilLogout() {
        ActivityScenario.launch(SettingActivityCompose::class.java).use {
            // The tap only records a start of the login activity, which is checked by class name
            // and then launched with that same intent.
            rule.onNodeWithText("登录").performClick()
            val login = shadowOf(app).nextStartedActivity
            assertEquals(LoginActivityCompose::class.java.name, login.component?.className)
            ActivityScenario.launch<LoginActivityCompose>(login).use {
                // The agreement is ticked first; without it the login is refused, as
                // withoutTheAgreementTheLoginIsRefused shows.
                rule.onNode(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Checkbox)).performClick()
                rule.onNodeWithText("微信登录").performClick()
                // Lets the click's toast post before it is read.
                rule.waitForIdle()
                // No WeChat app on this device: the request is not sent.
                assertEquals("未安装微信", ShadowToast.getTextOfLatestToast())

                // Delivered while the login scenario is still open.
                deliverAuthCode("code-1")
            }
            // The login screen finished itself on WeChat's answer and is destroyed, as Android
            // does, before the backend answers.
            val deadline = System.currentTimeMillis() + 10_000
            // The backend's answers come back on the main looper.
            while (AccountManager.get().memberInfo == null && System.currentTimeMillis() < deadline) {
                // Polls every 20 ms, for up to 10 s, until memberInfo is set. On timeout the loop
                // just ends, and the assertions below fail.
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            val account = AccountManager.get()
            // A new user is not VIP, so the header shows the nick and "免费版"; nick!! fails if the
            // login set no nick.
            assertFalse(account.isVip())
            rule.onNodeWithText(account.nick!!).assertExists()
            rule.onNodeWithText("免费版").assertExists()

            // Logging out from the same open settings screen must bring the "登录" entry back
            // without a relaunch.
            rule.onNodeWithText("退出登录").performClick()
            rule.waitForIdle()
            assertFalse(account.isLoggedIn())
            rule.onNodeWithText("登录").assertExists()
        }
    }

    @Test
    fun theStoredDarkThemeReachesTheLoginScreen() {
        // Set before launch, so the login screen reads ON from its first composition.
        SettingsRepository.getInstance(app).themeMode.value = ThemeMode.ON
        try {
            ActivityScenario.launch(LoginActivityCompose::class.java).use {
                val layouts = mutableListOf<TextLayoutResult>()
                // Invoking GetTextLayoutResult fills the list with the text node's layout.
                // single() also asserts there is exactly one.
                rule.onNodeWithText("登录后同步会员权益").fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
                assertEquals(darkColorScheme().onBackground, layouts.single().layoutInput.style.color)
            }
        } finally {
            // The repository instance is shared, so the theme is put back even if an assertion
            // fails.
            SettingsRepository.getInstance(app).themeMode.value = ThemeMode.FOLLOW_SYSTEM
        }
    }

    @Test
    fun withoutTheAgreementTheLoginIsRefused() {
        ActivityScenario.launch(LoginActivityCompose::class.java).use {
            // No checkbox tick here, so the tap must stop at the agreement toast.
            rule.onNodeWithText("微信登录").performClick()
            rule.waitForIdle()
            assertEquals("请先阅读并同意《服务条款》和《隐私协议》", ShadowToast.getTextOfLatestToast())
            assertFalse(AccountManager.get().isLoggedIn())
        }
    }
}
