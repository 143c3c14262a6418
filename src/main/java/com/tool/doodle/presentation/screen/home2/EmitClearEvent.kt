/*
 * Sends EditorAction.BoardAction.Clear to the given callback each time it is invoked, holding no
 * other state.
 */
package com.tool.doodle.presentation.screen.home2

import kotlin.jvm.internal.Lambda
import unnamed.EditorAction
import unnamed.a

class EmitClearEvent(
        private val callback: (EditorAction) -> Unit
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke(): Unit {
        val event = EditorAction.BoardAction.Clear
        callback.invoke(event)
        return Unit
    }
}
