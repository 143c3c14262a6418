/*
 * No-argument handler that sends the ColorEvent.ClearFavoriteColors object to the stored callback
 * on every invocation and returns Unit.
 */
package com.tool.doodle.presentation.screen.home2

import kotlin.jvm.internal.Lambda
import unnamed.EditorAction
import unnamed.a

class OtherEventAdapter(
    @JvmField val callback: (EditorAction) -> Unit
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        val event = EditorAction.ColorEvent.ClearFavoriteColors
        this.callback.invoke(event)
        return Unit
    }

}
