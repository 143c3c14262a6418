/*
 * Handles a chosen toolbar auto-hide delay. It rejects values outside the allowed options, saves
 * the value to preferences, then copies it into the view model's UI state so the settings screen
 * shows it.
 */
package com.tool.doodle.presentation.screen.setting

import unnamed.AppPrefs
import unnamed.AutoHidePref
import unnamed.SpHelper
import unnamed.ToolbarViewModel

class AutoHideDelayChanged(
    private val viewModel: ToolbarViewModel
) : Function1<Int, Unit> {

    override fun invoke(delaySeconds: Int) {
        val pref = AppPrefs.getInstance(viewModel.appContext()).toolbarAutoHideDelay
        val allowed = AutoHidePref.delayOptions
        // A value outside the options throws IllegalArgumentException here, before anything is
        // saved or shown.
        require(allowed.contains(delaySeconds)) { "delaySeconds must be one of $allowed" }
        try {
            SpHelper.put(pref.store, "toolbar_auto_hide_delay_seconds", delaySeconds)
        } catch (e: Exception) {
            // Persisting is best effort
        }
        val state = viewModel.uiState
        state.value = state.value.copy(
            appSettings = state.value.appSettings.copy(autoHideDelay = delaySeconds)
        )
    }
}
