/*
 * Draws the full-size feedback screen and connects both of its exits, a successful submission and
 * a back click, to callbacks that finish the activity.
 */
package com.tool.doodle.presentation.screen.feedback

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import unnamed.FeedbackScreen

internal class FeedbackScreenBody(
    private val activity: FeedbackActivityCompose,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Each callback is remembered per activity, so recomposition hands FeedbackScreen the same
        // instances.
        FeedbackScreen(
            onFeedbackSuccess = remember(activity) {
                FeedbackFinishAction(activity)
            },
            onBackClick = remember(activity) {
                FeedbackDismissAction(activity)
            },
            modifier = Modifier.fillMaxSize(),
        )
    }
}
