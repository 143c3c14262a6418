/*
 * Switch callback that hands the new value straight to the view model's auto-hide toolbar setter.
 */
package com.tool.doodle.presentation.screen.setting

import unnamed.ToolbarViewModel

class SetEnabledAction(
    private val viewModel: ToolbarViewModel
) : Function1<Boolean, Unit> {

    override fun invoke(enabled: Boolean) {
        viewModel.setAutoHideToolbar(enabled)
    }
}
