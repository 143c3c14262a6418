/*
 * Fills the screen with a Surface coloured by xr.a_4.current.background and draws AboutScreenBody
 * inside it. The activity is handed on so that back can finish it.
 */
package com.tool.doodle.presentation.screen.about

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import unnamed.xr

internal class AboutScreenScaffold(
    private val activity: AboutActivityCompose,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = xr.a_4.current.background,
            content = { AboutScreenBody(activity)() },
        )
    }
}
