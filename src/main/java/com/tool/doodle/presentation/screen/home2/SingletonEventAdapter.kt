package com.tool.doodle.presentation.screen.home2

import unnamed.EditorAction
import unnamed.a
import unnamed.f63
import unnamed.p31
import unnamed.qo0
import unnamed.so0

class SingletonEventAdapter(
    @JvmField val callback: so0<in EditorAction, f63>
) : p31<Any?>(0), qo0<Any?> {
    /**
     * Takes no input. Every call passes DismissStatus to the callback unchanged.
     */
    override fun invoke(): Any? {
        val event = EditorAction.StatusEvent.DismissStatus
        this.callback.invoke(event)
        return f63.a
    }

}
