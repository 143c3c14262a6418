package com.tool.doodle.presentation.screen.home2

import unnamed.EditorAction
import unnamed.a
import unnamed.f63
import unnamed.gp0
import unnamed.p31
import unnamed.so0

class FloatPairEventAdapter(
    @JvmField val callback: so0<in EditorAction, f63>
) : p31<Any?>(2), gp0<Any?, Any?, Any?> {
    /**
     * Both arguments must be Numbers. Each is converted to Float and sent as one position update.
     */
    override fun i0(o: Any?, o1: Any?): Any? {
        val x = (o as Number).toFloat()
        val y = (o1 as Number).toFloat()
        val event = EditorAction.TouchEvent.UpdatePosition(x, y)
        this.callback.invoke(event)
        return f63.a
    }

}
