/*
 * Back callback that closes the settings activity it was built with.
 */
package com.tool.doodle.presentation.screen.setting

class FinishSettingActivity(
    private val activity: SettingActivityCompose
) : Function0<Unit> {

    override fun invoke() {
        activity.finish()
    }
}
