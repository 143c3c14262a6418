package com.tool.doodle.presentation.screen.home2

import android.content.Intent
import com.tool.doodle.presentation.screen.setting.SettingActivityCompose
import unnamed.a
import unnamed.f63
import unnamed.p31
import unnamed.qo0

class OpenSettingsAction(
        private val activity: DoodleHomeActivityComposeV2
) : p31<f63>(0), qo0<f63> {
    override fun invoke(): f63 {
        val defaultFlags = SettingActivityCompose.DEFAULT_FLAGS
        // finish is not called here, so this activity stays on the back stack beneath the settings
        // screen.
        activity.startActivity(Intent(activity, SettingActivityCompose::class.java))
        return f63.a
    }
}
