/*
 * Turns each pair of coordinates it receives into an EditorAction.DragAction.Move with the same x
 * and y, then passes it to the callback.
 */
package com.tool.doodle.presentation.screen.home2

import kotlin.jvm.internal.Lambda
import unnamed.EditorAction
import unnamed.a
import unnamed.gp0

class DragEventEmitter(
        private val callback: (EditorAction) -> Unit
) : Lambda<Unit>(2), gp0<Float, Float, Unit> {
    override fun i0(x: Float, y: Float): Unit {
        val event = EditorAction.DragAction.Move(x, y)
        callback.invoke(event)
        return Unit
    }
}
