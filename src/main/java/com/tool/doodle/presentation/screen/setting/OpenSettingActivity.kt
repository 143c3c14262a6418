/*
 * Callback that starts the settings activity with an explicit intent built from the held context.
 */
package com.tool.doodle.presentation.screen.setting

import android.content.Context
import android.content.Intent

class OpenSettingActivity(
    private val context: Context
) : Function0<Unit> {

    override fun invoke() {
        context.startActivity(Intent(context, SettingActivityCompose::class.java))
    }
}
