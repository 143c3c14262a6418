package com.tool.doodle.presentation.screen.setting

import unnamed.StateHolder
import unnamed.setValue

class ResetDialogFlag(
    private val flow: StateHolder<Boolean>
) : Function0<Unit> {

    override fun invoke() {
        // Closes the dialog by clearing the shared flag. Calling it again changes nothing.
        flow.setValue(false)
    }
}
