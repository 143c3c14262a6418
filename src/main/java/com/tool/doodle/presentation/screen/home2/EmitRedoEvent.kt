/*
 * Sends EditorAction.BoardAction.Redo to the given callback each time it is invoked, holding no
 * other state.
 */
package com.tool.doodle.presentation.screen.home2

import kotlin.jvm.internal.Lambda
import unnamed.EditorAction
import unnamed.a

class EmitRedoEvent(
        private val callback: (EditorAction) -> Unit
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke(): Unit {
        val event = EditorAction.BoardAction.Redo
        callback.invoke(event)
        return Unit
    }
}
