/*
 * Converts its Number argument to Int and forwards it to the callback as
 * ColorEvent.RemoveFavoriteColor, so a Double such as 7.9 arrives as 7.
 */
package com.tool.doodle.presentation.screen.home2

import kotlin.jvm.internal.Lambda
import unnamed.EditorAction
import unnamed.a

class FocusEventAdapter(
    @JvmField val callback: (EditorAction) -> Unit
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        val value = (o as Number).toInt()
        val event = EditorAction.ColorEvent.RemoveFavoriteColor(value)
        this.callback.invoke(event)
        return Unit
    }

}
