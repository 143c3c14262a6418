/*
 * A back-click callback: invoking it finishes the given feedback activity.
 */
package com.tool.doodle.presentation.screen.feedback

internal class FeedbackDismissAction(
    private val activity: FeedbackActivityCompose,
) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
