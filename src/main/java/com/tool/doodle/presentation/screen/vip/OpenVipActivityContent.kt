/*
 * Top-level composable for the VIP activity. It wraps VipScreenContent, carrying the discount id
 * and the activity, inside ScaffoldHost.
 */
package com.tool.doodle.presentation.screen.vip

import unnamed.ComposeHelper
import androidx.compose.runtime.Composer
import unnamed.canSkip
import unnamed.ScaffoldHost

class OpenVipActivityContent(
    private val discountGoodId: String?,
    private val activity: OpenVipActivityCompose
) : Function2<Composer, Int, Unit> {

    override fun invoke(state: Composer, rawStart: Int) {
        // Skip recomposition when nothing has changed
        if ((rawStart and 0xb) == 2 && state.canSkip()) {
            state.skipToGroupEnd()
        } else {
            // Both fields reach VipScreenContent unchanged, and this class only adds the scaffold
            // around it.
            ScaffoldHost.render(
                null,
                ComposeHelper.rememberLambda(state, 1306816, VipScreenContent(discountGoodId, activity)),
                state,
                48,
                1
            )
        }
    }
}
