/*
 * Back callback that finishes the VIP activity it holds.
 */
package com.tool.doodle.presentation.screen.vip

class CloseVipActivityAction(
    private val activity: OpenVipActivityCompose
) : Function0<Unit> {

    override fun invoke() {
        activity.finish()
    }
}
