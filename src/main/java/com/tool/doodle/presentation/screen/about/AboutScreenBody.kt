/*
 * Renders the About screen and passes it a back callback that finishes the activity that owns it.
 */
package com.tool.doodle.presentation.screen.about

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import unnamed.AboutScreen

internal class AboutScreenBody(
    private val activity: AboutActivityCompose,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AboutScreen(
            onBackClick = remember(activity) {
                AboutFinishAction(activity)
            },
        )
    }
}
