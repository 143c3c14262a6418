package com.tool.doodle.presentation.screen.home2

import unnamed.EditorAction
import unnamed.a
import unnamed.f63
import unnamed.p31
import unnamed.qo0
import unnamed.so0

/**
 * Sends BoardAction.Undo to callback on every invocation.
 */
class EmitUndoEvent(
        private val callback: so0<in EditorAction, f63>
) : p31<f63>(0), qo0<f63> {
    override fun invoke(): f63 {
        val event = EditorAction.BoardAction.Undo
        callback.invoke(event)
        return f63.a
    }
}
