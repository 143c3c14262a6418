package com.tool.doodle.presentation.screen.vip

import android.os.Looper
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tool.doodle.presentation.screen.setting.SettingActivityCompose
import com.tool.doodle.wxapi.WXPayEntryActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.AccountManager
import unnamed.EditorAction
import unnamed.HomeEvent
import unnamed.LoginViewModel
import unnamed.MultiPageVipAction
import java.time.Duration

/**
 * The VIP screen as a signed-in user opens it from the settings' account header, with the backend
 * stand-in: its goods, a WeChat Pay or Alipay order, and the VIP state after the pay app's answer.
 */
@RunWith(RobolectricTestRunner::class)
class OpenVipActivityComposeTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    private lateinit var backend: BackendServer

    @Before
    fun signIn() {
        backend = BackendServer.start(BackendServer.DEFAULT_PORT)
        runBlocking { LoginViewModel(app).loginWithWxCode("code-of-a-new-user") }
    }

    @After
    fun signOut() {
        // The account lives as long as the process, which the next test class shares.
        AccountManager.get().apply { token = null; memberInfo = null }
        backend.stop()
    }

    /**
     * Plays the WeChat app's part: its pay response reaches the app's WXPayEntryActivity. The SDK
     * takes such an intent only from the installed WeChat app with WeChat's signature, which no
     * test has, so the response goes to the activity's handler as the SDK hands it on.
     */
    private fun weChatAnswersPaid() {
        Robolectric.buildActivity(WXPayEntryActivity::class.java).create().get()
            .onResp(PayResp().apply { errCode = BaseResp.ErrCode.ERR_OK })
        // The screen asks the backend one second after WeChat's answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** Waits for [condition], running what the main thread was handed meanwhile (answers arrive on other threads). */
    private fun until(condition: () -> Boolean) = rule.waitUntil(5_000) { rule.waitForIdle(); condition() }

    private fun multiPageCheckPasses(): Boolean {
        val sent = mutableListOf<HomeEvent>()
        MultiPageVipAction(app) { sent += it }.invoke()
        return sent == listOf(EditorAction.PageAction.AddPage)
    }

    @Test
    fun payingWithWeChatMakesTheUserVipOnlyOnceTheBackendHasThePaidOrder() {
        val token = AccountManager.get().token
        ActivityScenario.launch(SettingActivityCompose::class.java).use {
            rule.onNodeWithText("免费版").performClick()
        }
        ActivityScenario.launch<OpenVipActivityCompose>(shadowOf(app).nextStartedActivity).use {
            until { rule.onAllNodes(hasText("月度会员") and hasText("15元")).fetchSemanticsNodes().isNotEmpty() }
            rule.onNode(hasText("年度会员") and hasText("68元")).assertExists()
            rule.onNode(hasText("季度会员") and hasText("38元")).assertExists()

            rule.onNodeWithText("立即开通").performClick()
            rule.onNodeWithText("确认支付").performScrollTo().performClick()
            until { ShadowToast.getTextOfLatestToast() == "未安装微信" }

            weChatAnswersPaid()
            until { ShadowToast.getTextOfLatestToast() == "订单未支付" }
            assertFalse(AccountManager.get().isVip())
            assertFalse(multiPageCheckPasses())

            assertTrue(backend.markLastOrderPaid(token))
            weChatAnswersPaid()
            until { AccountManager.get().isVip() }
            until { rule.onAllNodes(hasText("续费vip")).fetchSemanticsNodes().isNotEmpty() }
            assertEquals("支付成功", ShadowToast.getTextOfLatestToast())
            assertTrue(multiPageCheckPasses())
        }
    }

    @Test
    fun payingWithAlipayMakesTheUserVipOnlyOnAPaidAnswerAndThePaidOrder() {
        val token = AccountManager.get().token
        ActivityScenario.launch(SettingActivityCompose::class.java).use {
            rule.onNodeWithText("免费版").performClick()
        }
        ActivityScenario.launch<OpenVipActivityCompose>(shadowOf(app).nextStartedActivity).use {
            until { rule.onAllNodes(hasText("月度会员") and hasText("15元")).fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithText("立即开通").performClick()
            rule.onNodeWithText("支付宝").performClick()
            rule.onNodeWithText("确认支付").performScrollTo().performClick()
            // The Alipay stand-in's own answer: the user cancelled.
            until { ShadowToast.getTextOfLatestToast() == "已取消" }
            assertFalse(AccountManager.get().isVip())

            PayTask.setNextAnswer("9000", "", "{\"alipay_trade_app_pay_response\":{\"code\":\"10000\"}}")
            rule.onNodeWithText("立即开通").performClick()
            rule.onNodeWithText("确认支付").performScrollTo().performClick()
            // The order is made once the loading ends; the screen asks the backend a second later.
            until { rule.onAllNodes(hasText("加载中...")).fetchSemanticsNodes().isEmpty() }
            assertTrue(backend.markLastOrderPaid(token))
            until { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); AccountManager.get().isVip() }
            until { rule.onAllNodes(hasText("续费vip")).fetchSemanticsNodes().isNotEmpty() }
            assertEquals("支付成功", ShadowToast.getTextOfLatestToast())
        }
    }
}
