/*
 * A composable floating button that uses fixed content from HomeComposableSingletons and, on
 * click, runs a remembered HomeEventClickAction that wraps onEvent.
 */
package com.tool.doodle.presentation.screen.home2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import unnamed.FloatingButton
import unnamed.HomeComposableSingletons
import unnamed.HomeEvent

internal class HomeEventButton(
    changed: Int,
    private val onEvent: (HomeEvent) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The click action is remembered on onEvent, so it is rebuilt only when a different
        // handler is passed.
        FloatingButton(
            onClick = remember(onEvent) {
                HomeEventClickAction(onEvent)
            },
            content = HomeComposableSingletons.buttonContent,
        )
    }
}
