package com.tool.doodle.presentation.screen.home2

import unnamed.EditorAction
import unnamed.a
import unnamed.f63
import unnamed.gp0
import unnamed.p31
import unnamed.so0

class DragEventEmitter(
        private val callback: so0<in EditorAction, f63>
) : p31<f63>(2), gp0<Float, Float, f63> {
    /**
     * Both coordinates are forwarded unchanged; no clamping or scaling happens here.
     */
    override fun i0(x: Float, y: Float): f63 {
        val event = EditorAction.DragAction.Move(x, y)
        callback.invoke(event)
        return f63.a
    }
}
