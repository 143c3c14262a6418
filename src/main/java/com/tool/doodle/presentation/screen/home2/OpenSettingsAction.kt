/*
 * Each invocation starts SettingActivityCompose from the home activity with an explicit intent;
 * the home activity itself is not finished.
 */
package com.tool.doodle.presentation.screen.home2

import android.content.Intent
import com.tool.doodle.presentation.screen.setting.SettingActivityCompose
import kotlin.jvm.internal.Lambda
import unnamed.a

class OpenSettingsAction(
        private val activity: DoodleHomeActivityComposeV2
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke(): Unit {
        activity.startActivity(Intent(activity, SettingActivityCompose::class.java))
        return Unit
    }
}
