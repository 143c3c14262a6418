/*
 * Two-argument handler that converts each Number argument to Float and sends them as x and y of a
 * TouchEvent.UpdatePosition to the callback, e.g. (3, 4.5) gives (3.0, 4.5).
 */
package com.tool.doodle.presentation.screen.home2

import kotlin.jvm.internal.Lambda
import unnamed.EditorAction
import unnamed.a
import unnamed.gp0

class FloatPairEventAdapter(
    @JvmField val callback: (EditorAction) -> Unit
) : Lambda<Any?>(2), gp0<Any?, Any?, Any?> {
    override fun i0(o: Any?, o1: Any?): Any? {
        val x = (o as Number).toFloat()
        val y = (o1 as Number).toFloat()
        val event = EditorAction.TouchEvent.UpdatePosition(x, y)
        this.callback.invoke(event)
        return Unit
    }

}
