package com.tool.doodle.presentation.screen.home2

import unnamed.EditorAction
import unnamed.a
import unnamed.f63
import unnamed.p31
import unnamed.so0

class IntEventAdapter(
    @JvmField val callback: so0<in EditorAction, f63>
) : p31<Any?>(1), so0<Any?, Any?> {
    /**
     * Any Number is truncated to Int first, so 3.9 is sent as 3.
     */
    override fun invoke(o: Any?): Any? {
        val value = (o as Number).toInt()
        val event = EditorAction.BoardEvent.ChangeBackgroundColor(value)
        this.callback.invoke(event)
        return f63.a
    }

}
