/*
 * Sends EditorAction.BoardAction.Undo to the given callback each time it is invoked, holding no
 * other state.
 */
package com.tool.doodle.presentation.screen.home2

import kotlin.jvm.internal.Lambda
import unnamed.EditorAction
import unnamed.a

class EmitUndoEvent(
        private val callback: (EditorAction) -> Unit
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke(): Unit {
        val event = EditorAction.BoardAction.Undo
        callback.invoke(event)
        return Unit
    }
}
