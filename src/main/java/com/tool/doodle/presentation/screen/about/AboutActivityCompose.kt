package com.tool.doodle.presentation.screen.about

import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import unnamed.AppScaffold

class AboutActivityCompose : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the system choose orientation rather than holding a fixed lock on this screen.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        setContent {
            // The whole screen is built from AboutScreenScaffold, which gets this activity so back
            // can close it. It is called, not handed on: the Compose compiler gives a class that
            // implements a composable function type no Function2 bridge to be called through.
            AppScaffold(content = { AboutScreenScaffold(this@AboutActivityCompose)() })
        }
    }
}
