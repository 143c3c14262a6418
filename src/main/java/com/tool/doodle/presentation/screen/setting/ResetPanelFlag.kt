/*
 * Writes false into the held Compose boolean state, and readers of that state recompose on the
 * change.
 */
package com.tool.doodle.presentation.screen.setting

import androidx.compose.runtime.MutableState
import unnamed.setValue

class ResetPanelFlag(
    private val flow: MutableState<Boolean>
) : Function0<Unit> {

    override fun invoke() {
        flow.setValue(false)
    }
}
