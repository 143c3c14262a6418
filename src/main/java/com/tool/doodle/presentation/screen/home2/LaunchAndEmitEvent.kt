package com.tool.doodle.presentation.screen.home2

import unnamed.EditorAction
import unnamed.a
import unnamed.f63
import unnamed.la0
import unnamed.mb
import unnamed.n00
import unnamed.p31
import unnamed.qo0
import unnamed.so0

class LaunchAndEmitEvent(
        private val scope: n00,
        private val callback: so0<in EditorAction, f63>,
        private val state: la0
) : p31<f63>(0), qo0<f63> {
    override fun invoke(): f63 {
        val routine = DoodleHomeSuspendRoutine(state, null)
        // ShowExport is emitted after mb.x0 returns. The routine's outcome is not checked here.
        mb.x0(scope, null, 0, routine, 3)
        val event = EditorAction.ExportAction.ShowExport
        callback.invoke(event)
        return f63.a
    }
}
