package com.tool.doodle.presentation.screen.setting

import unnamed.StateHolder
import unnamed.setValue

class ResetPanelFlag(
    private val flow: StateHolder<Boolean>
) : Function0<Unit> {

    override fun invoke() {
        // Closes the panel by clearing its shared flag. Repeat calls change nothing.
        flow.setValue(false)
    }
}
