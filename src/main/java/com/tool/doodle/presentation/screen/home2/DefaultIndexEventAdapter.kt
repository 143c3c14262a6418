package com.tool.doodle.presentation.screen.home2

import kotlin.jvm.internal.Lambda
import unnamed.DoodleState
import unnamed.EditorAction
import unnamed.PenState
import unnamed.a

class DefaultIndexEventAdapter(
    @JvmField val state: DoodleState,
    @JvmField val callback: (EditorAction) -> Unit
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        // penState is read on each invoke, never at construction. The adapter keeps only the state
        // reference it was given.
        val penState = state.penState
        val tempSelectedColor = penState.tempSelectedColor
        // the temporary selection wins over the pen's current value
        val value = tempSelectedColor ?: penState.currentColor()

        val event = EditorAction.ColorEvent.AddFavoriteColor(value)
        this.callback.invoke(event)
        return Unit
    }

}

/** The pen's current colour, as the home screen's save-colour button also falls back on: AddFavoriteColor takes a colour. */
private fun PenState.currentColor(): Int = currentPenColor
