/*
 * Tests three home-screen composables on their own under Robolectric: the canvas, the dialogs and
 * the drawer content. Each test sets content, drives it through the compose rule and compares what
 * the composable passed to its callback with the events it expects.
 */
package com.tool.doodle.presentation.screen.home2

import android.app.Application
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModel
import com.tool.doodle.presentation.screen.home2.state.DoodleHomeEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.DoodleCanvasV2
import unnamed.DoodleDialogs
import unnamed.EditorAction
import unnamed.HomeDrawerContent
import unnamed.PermissionState
import unnamed.withComposeActivity

/**
 * Runs the tests with the plain Application class instead of the one the app declares.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DoodleHomePartsTest {
    /**
     * Not annotated itself: JUnit applies it only inside the chain built from it below.
     */
    val rule = createComposeRule()

    @get:Rule
    val rules: RuleChain = rule.withComposeActivity()

    /**
     * JUnit makes a new instance for each test, so the list starts empty every time.
     */
    private val events = mutableListOf<DoodleHomeEvent>()

    @Test
    fun canvasHostsTheBoardAndHandsItToTheEditor() {
        rule.setContent {
            DoodleCanvasV2(Modifier, {}, {}, {}, { events += it }, 0L, null, {}, 0, object : ViewModel() {})
        }
        rule.onNodeWithTag("board").assertIsDisplayed()
        // single() fails on zero or several events, so composing must send exactly one, the
        // InitBoard action.
        assertTrue(events.single() is EditorAction.BoardAction.InitBoard)
    }

    @Test
    fun acceptingThePrivacyPolicySendsAccept() {
        rule.setContent { DoodleDialogs(PermissionState(showPrivacyPolicy = true)) { events += it } }
        rule.onNodeWithText("同意").performClick()
        // An exact list, so the click must send the accept action once and nothing else.
        assertEquals(listOf<DoodleHomeEvent>(EditorAction.DialogAction.AcceptPrivacyPolicy), events)
    }

    @Test
    fun drawerItemSendsItsEventAndClosesTheDrawer() {
        lateinit var drawerState: DrawerState
        rule.setContent {
            drawerState = rememberDrawerState(DrawerValue.Open)
            val scope = rememberCoroutineScope()
            ModalNavigationDrawer(drawerContent = { HomeDrawerContent(scope, { events += it }, drawerState) }, drawerState = drawerState) {}
        }
        rule.onNodeWithText("设置").performClick()
        // Lets the drawer's close, launched in the remembered scope, settle before its state is
        // read.
        rule.waitForIdle()
        assertEquals(listOf<DoodleHomeEvent>(DoodleHomeEvent.Navigation.OpenSettings), events)
        assertEquals(DrawerValue.Closed, drawerState.currentValue)
    }
}
