/*
 * A lifecycle observer that sends a ZoomOut action to the HomeViewModel when the owner pauses and
 * a ZoomIn action when it resumes. All other lifecycle events are ignored.
 */
package com.tool.doodle.presentation.screen.home2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import unnamed.EditorAction
import unnamed.HomeViewModel

internal class DoodleHomeScreenV2Observer(
    private val container: HomeViewModel
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE -> container.onEvent(EditorAction.ZoomAction.ZoomOut)
            Lifecycle.Event.ON_RESUME -> container.onEvent(EditorAction.ZoomAction.ZoomIn)
            else -> {}
        }
    }
}
