package com.tool.doodle.presentation.screen.home2

import unnamed.EditorAction
import unnamed.a
import unnamed.f63
import unnamed.p31
import unnamed.so0

class ValueEventAdapter(
    @JvmField val callback: so0<in EditorAction, f63>
) : p31<Any?>(1), so0<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        // The value is truncated to Int and sent as the chosen favorite color.
        val value = (o as Number).toInt()
        val event = EditorAction.ColorEvent.SelectFavoriteColor(value)
        this.callback.invoke(event)
        return f63.a
    }

}
