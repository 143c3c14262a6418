/*
 * Hosts the feedback screen. On creation it sets the Compose content to AppScaffold around
 * FeedbackScreenBody, which gets this activity so that success or back can finish it.
 */
package com.tool.doodle.presentation.screen.feedback

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.fragment.app.FragmentActivity
import unnamed.AppScaffold

class FeedbackActivityCompose : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppScaffold(content = { FeedbackScreenBody(this@FeedbackActivityCompose)() })
        }
    }
}
