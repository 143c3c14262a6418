/*
 * Each invocation first passes a new DoodleHomeSuspendRoutine over the drawer state to mb.x0 with
 * the stored scope. It then sends ExportAction.ShowExport to the callback, always in that order.
 */
package com.tool.doodle.presentation.screen.home2

import androidx.compose.material3.DrawerState
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import unnamed.EditorAction
import unnamed.a
import unnamed.mb

class LaunchAndEmitEvent(
        private val scope: CoroutineScope,
        private val callback: (EditorAction) -> Unit,
        private val state: DrawerState
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke(): Unit {
        val routine = DoodleHomeSuspendRoutine(state, null)
        mb.x0(scope, null, 0, routine, 3)
        val event = EditorAction.ExportAction.ShowExport
        callback.invoke(event)
        return Unit
    }
}
