package com.tool.doodle.presentation.screen.home2

import unnamed.DoodleState
import unnamed.EditorAction
import unnamed.PenState
import unnamed.a
import unnamed.f63
import unnamed.p31
import unnamed.qo0
import unnamed.so0

class DefaultIndexEventAdapter(
    @JvmField val state: DoodleState,
    @JvmField val callback: so0<in EditorAction, f63>
) : p31<Any?>(0), qo0<Any?> {
    override fun invoke(): Any? {
        // penState is read on each invoke, never at construction. The adapter keeps only the state
        // reference it was given.
        val penState = state.penState
        val tempSelectedColor = penState.tempSelectedColor
        // the temporary selection wins over the pen's current value
        val value = tempSelectedColor ?: penState.currentPenWidth()

        val event = EditorAction.ColorEvent.AddFavoriteColor(value)
        this.callback.invoke(event)
        return f63.a
    }

}

/** The pen's current colour, as the home screen's save-colour button also falls back on: AddFavoriteColor takes a colour. */
private fun PenState.currentPenWidth(): Int = currentPenColor
