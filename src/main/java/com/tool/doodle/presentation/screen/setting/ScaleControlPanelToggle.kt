/*
 * Toggles the scale control panel. Turning it on is gated on the VIP feature check. An accepted
 * change is saved to preferences, mirrored into the view model's UI state and then posted as an
 * account event.
 */
package com.tool.doodle.presentation.screen.setting

import com.tool.doodle.vip.VipFeature
import com.tool.doodle.vip.VipFeatureManager
import unnamed.AccountEvent
import unnamed.AppPrefs
import unnamed.SpHelper
import unnamed.ToolbarViewModel

class ScaleControlPanelToggle(
    private val viewModel: ToolbarViewModel
) : Function1<Boolean, Unit> {

    override fun invoke(checked: Boolean) {
        val canUse = VipFeatureManager.canUse(VipFeature.SHOW_CONTROL_PANEL)
        // Turning the panel on requires the VIP feature; turning it off is always allowed
        if (!checked || canUse) {
            val pref = AppPrefs.getInstance(viewModel.appContext()).scaleControlPanelVisible
            try {
                SpHelper.put(pref.store, "scale_control_panel_visible", checked)
            } catch (e: Exception) {
                // Persisting is best effort
            }
            val state = viewModel.uiState
            state.value = state.value.copy(
                appSettings = state.value.appSettings.copy(showControlPanel = checked)
            )
            // The event is posted only after the preference and UI state are set. A refused enable
            // skips the save, the state change and this event, so the setting stays off.
            AccountEvent.post(AccountEvent(6, checked))
        }
    }
}
