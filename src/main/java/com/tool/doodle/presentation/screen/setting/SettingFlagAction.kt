/*
 * Forwards the switch value unchanged to setAutoHideToolbar on the view model and does nothing
 * else.
 */
package com.tool.doodle.presentation.screen.setting

import unnamed.ToolbarViewModel

class SettingFlagAction(
    private val viewModel: ToolbarViewModel
) : Function1<Boolean, Unit> {

    override fun invoke(enabled: Boolean) {
        viewModel.setAutoHideToolbar(enabled)
    }
}
