/*
 * A success callback: invoking it finishes the feedback activity and closes the screen.
 */
package com.tool.doodle.presentation.screen.feedback

internal class FeedbackFinishAction(
    private val activity: FeedbackActivityCompose,
) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
