package com.tool.doodle.presentation.screen.setting

import unnamed.AccountEvent
import unnamed.AppPrefs
import unnamed.SpHelper
import unnamed.ToolbarViewModel

/**
 * Switch handler for the landscape lock. The home screen applies the stored lock when it gets
 * AccountEvent type 5.
 */
class LandscapeLockToggle(
    private val viewModel: ToolbarViewModel
) : Function1<Boolean, Unit> {

    override fun invoke(locked: Boolean) {
        val pref = AppPrefs.getInstance(viewModel.appContext()).landscapeHolder
        SpHelper.put(pref.store, "landscape_locked", locked)
        val state = viewModel.uiState
        state.value = state.value.copy(
            appSettings = state.value.appSettings.copy(landscapeLocked = locked)
        )
        AccountEvent.post(AccountEvent(5))
    }
}
