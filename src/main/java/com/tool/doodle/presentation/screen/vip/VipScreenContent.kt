/*
 * Inner VIP composable. It remembers a close callback tied to the activity and renders
 * OpenVipScreen at full size with the discount id, using the same remember step as
 * SettingActivityContent.
 */
package com.tool.doodle.presentation.screen.vip

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import unnamed.canSkip
import unnamed.OpenVipScreen
import unnamed.SizeModifiers

class VipScreenContent(
    private val discountGoodId: String?,
    private val activity: OpenVipActivityCompose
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
            // The close action is rebuilt only on first composition or when a different activity
            // is passed, so OpenVipScreen keeps the same callback instance across recompositions.
            if (invalid || onNavigateBack == Composer.Empty) {
                onNavigateBack = CloseVipActivityAction(activity)
                state.updateRememberedValue(onNavigateBack)
            }
            state.endReplaceableGroup()
            // The discount id may be null when the activity was launched without the extra.
            OpenVipScreen(
                discountGoodId,
                onNavigateBack as () -> Unit,
                null,
                SizeModifiers.fillMaxSize(Modifier),
                state,
                3072,
                4
            )
        }
    }
}
