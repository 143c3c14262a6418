/*
 * Dismiss callback that writes false into the held Compose state flag, so readers of the flag
 * recompose.
 */
package com.tool.doodle.presentation.screen.setting

import androidx.compose.runtime.MutableState
import unnamed.setValue

class ResetDialogFlag(
    private val dialogFlag: MutableState<Boolean>
) : Function0<Unit> {

    override fun invoke() {
        dialogFlag.setValue(false)
    }
}
