/*
 * A back-click callback that finishes the given About activity.
 */
package com.tool.doodle.presentation.screen.about

internal class AboutFinishAction(
    private val activity: AboutActivityCompose,
) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
