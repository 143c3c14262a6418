/*
 * Drives the feedback screen through its two text fields and its submit button, against one local
 * BackendServer that the whole class shares and that records each post. A successful post ends
 * with a thank-you toast and the activity finishing. Blank content leaves the button disabled and
 * sends nothing. With the server stopped, a toast still appears and the typed text stays.
 */
package com.tool.doodle.presentation.screen.feedback

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import backend.BackendServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The feedback form as the About screen opens it, posting to the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class FeedbackActivityComposeTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    companion object {
        private lateinit var backend: BackendServer

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = BackendServer.start(BackendServer.DEFAULT_PORT)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend.stop()
        }
    }

    /**
     * Types into the first and second text-entry nodes in semantics order: the content, then the
     * contact.
     */
    private fun type(content: String, contact: String) {
        rule.onAllNodes(hasSetTextAction())[0].performTextInput(content)
        rule.onAllNodes(hasSetTextAction())[1].performTextInput(contact)
    }

    @Test
    fun feedbackWithTextReachesTheBackendAndTheScreenThanksAndCloses() {
        ActivityScenario.launch(FeedbackActivityCompose::class.java).use { scenario ->
            type("画笔再细一点", "wx_1")
            rule.onNodeWithText("提交给群主").performScrollTo().performClick()
            // Posting is asynchronous, so the test waits first for the server to record the post
            // and then for the toast.
            rule.waitUntil(10_000) { backend.feedback.isNotEmpty() }
            rule.waitUntil(10_000) { ShadowToast.getTextOfLatestToast() != null }

            // The server keeps each post as its content and contact, in that order.
            assertEquals(listOf("画笔再细一点", "wx_1"), backend.feedback.last().toList())
            assertEquals("感谢您提的宝贵建议，我们会认真参考", ShadowToast.getTextOfLatestToast())
            scenario.onActivity { assertTrue(it.isFinishing) }
        }
    }

    @Test
    fun emptyFeedbackIsRefused() {
        ActivityScenario.launch(FeedbackActivityCompose::class.java).use {
            // Content made only of whitespace counts as empty.
            type("  ", "wx_2")
            rule.onNodeWithText("提交给群主").performScrollTo().assertIsNotEnabled().performClick()
            rule.waitForIdle()
            // The check goes by contact, so posts left in the shared server by other tests are
            // ignored.
            assertTrue(backend.feedback.none { it[1] == "wx_2" })
        }
    }

    @Test
    fun aFailedSubmitShowsItsMessageAndKeepsTheText() {
        // Stopping the shared server makes the submit fail.
        backend.stop()
        ActivityScenario.launch(FeedbackActivityCompose::class.java).use { scenario ->
            type("画笔再细一点", "")
            rule.onNodeWithText("提交给群主").performScrollTo().performClick()
            rule.waitUntil(10_000) { ShadowToast.getTextOfLatestToast() != null }

            rule.onNodeWithText("画笔再细一点").assertExists()
            rule.onNodeWithText("提交给群主").assertExists()
            scenario.onActivity { assertFalse(it.isFinishing) }
        }
        // Restarts the server so the tests that follow find it running.
        backend = BackendServer.start(BackendServer.DEFAULT_PORT)
    }
}
