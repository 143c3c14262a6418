/*
 * Hosts the settings screen in an activity. onCreate sets Compose content that invokes
 * SettingActivityContent's result with the current composer and a changed mask of 0.
 */
package com.tool.doodle.presentation.screen.setting

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer

class SettingActivityCompose : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            SettingActivityContent(this@SettingActivityCompose).invoke(currentComposer, 0)
        }
    }

    companion object {
        /** The settings screen is started with no extra intent flags. */
        const val DEFAULT_FLAGS = 0
    }
}
