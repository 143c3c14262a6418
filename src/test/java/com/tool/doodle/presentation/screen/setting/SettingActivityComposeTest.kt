package com.tool.doodle.presentation.screen.setting

import android.content.Context
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.tool.doodle.vip.VipFeature
import com.tool.doodle.vip.VipFeatureManager
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The settings screen as the home screen starts it, for a user who is not VIP. */
@RunWith(RobolectricTestRunner::class)
class SettingActivityComposeTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun autoHideToolbarSwitchRefusesANonVipUserAndStoresNothing() {
        val prefs = ApplicationProvider.getApplicationContext<Context>()
            .getSharedPreferences("doodle_sp", Context.MODE_PRIVATE)
        prefs.edit().clear().commit()
        assertFalse(VipFeatureManager.canUse(VipFeature.AUTO_HIDE_TOOLBAR))

        ActivityScenario.launch(SettingActivityCompose::class.java).use {
            rule.onNodeWithText("设置").assertExists()
            rule.onNodeWithText("自动隐藏工具栏").performClick()
            rule.waitForIdle()

            rule.onNodeWithText("自动隐藏工具栏").assertIsOff()
            rule.onNodeWithText("3秒").assertDoesNotExist()
            assertFalse(prefs.contains("toolbar_auto_hide_enabled"))
        }
    }
}
