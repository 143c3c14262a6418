/*
 * No-argument handler that sends the ColorEvent.ClosePicker object to the stored callback on every
 * invocation and returns Unit.
 */
package com.tool.doodle.presentation.screen.home2

import kotlin.jvm.internal.Lambda
import unnamed.EditorAction
import unnamed.a

class ObjectEventAdapter(
    @JvmField val callback: (EditorAction) -> Unit
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        val event = EditorAction.ColorEvent.ClosePicker
        this.callback.invoke(event)
        return Unit
    }

}
