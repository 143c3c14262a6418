package com.tool.doodle.presentation.screen.home2

import unnamed.EditorAction
import unnamed.a
import unnamed.f63
import unnamed.p31
import unnamed.so0

class BooleanEventAdapter(
    @JvmField val callback: so0<in EditorAction, f63>
) : p31<Any?>(1), so0<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        // The argument must be a Boolean. It is forwarded unchanged as the finger-drawing flag.
        val enabled = o as Boolean
        val event = EditorAction.BoardEvent.SetFingerDrawingEnabled(enabled)
        this.callback.invoke(event)
        return f63.a
    }

}
