/*
 * Switches whether clearing the screen asks for confirmation. The flag is written to preferences
 * first, and the UI state is updated even when that write throws.
 */
package com.tool.doodle.presentation.screen.setting

import unnamed.AppPrefs
import unnamed.SpHelper
import unnamed.ToolbarViewModel

class ClearScreenConfirmToggle(
    private val viewModel: ToolbarViewModel
) : Function1<Boolean, Unit> {

    override fun invoke(enabled: Boolean) {
        val pref = AppPrefs.getInstance(viewModel.appContext()).clearScreenShowConfirmDialog
        try {
            SpHelper.put(pref.store, "clear_screen_show_confirm_dialog", enabled)
        } catch (e: Exception) {
            // Persisting is best effort
        }
        val state = viewModel.uiState
        // A new copied value is assigned, so anything reading uiState sees the change.
        state.value = state.value.copy(
            appSettings = state.value.appSettings.copy(showClearScreenConfirmDialog = enabled)
        )
    }
}
