package com.tool.doodle.presentation.screen.setting

import androidx.compose.runtime.Composer

/**
 * Root content of the settings activity. It draws the settings screen with a back action that
 * finishes this activity.
 */
class SettingActivityContent(
    private val activity: SettingActivityCompose
) : Function2<Composer, Int, Unit> {

    override fun invoke(state: Composer, rawStart: Int) {
        // Skip recomposition when nothing has changed
        if ((rawStart and 0xb) == 2 && state.canSkip()) {
            state.skipToGroupEnd()
        } else {
            // Remember the back action, keyed on the activity
            state.startReplaceableGroup(1157296644)
            val invalid = state.changed(activity)
            var onNavigateBack = state.rememberedValue()
            // Rebuilt when the activity instance changes or nothing is stored yet, so back never
            // finishes a stale activity.
            if (invalid || onNavigateBack == Composer.Empty) {
                onNavigateBack = FinishSettingActivity(activity)
                state.updateRememberedValue(onNavigateBack)
            }
            state.endReplaceableGroup()
            // Only the back action is supplied, and the next two arguments stay null.
            SettingScreen(onNavigateBack as () -> Unit, null, null, state, 0, 6)
        }
    }
}
