/*
 * Converts its Number argument to Int and forwards it to the callback as
 * ColorEvent.SelectFavoriteColor, returning Unit once the callback has run.
 */
package com.tool.doodle.presentation.screen.home2

import kotlin.jvm.internal.Lambda
import unnamed.EditorAction
import unnamed.a

class ValueEventAdapter(
    @JvmField val callback: (EditorAction) -> Unit
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        val value = (o as Number).toInt()
        val event = EditorAction.ColorEvent.SelectFavoriteColor(value)
        this.callback.invoke(event)
        return Unit
    }

}
