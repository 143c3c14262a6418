/*
 * Converts its Number argument to Int and sends it as BoardEvent.ChangeBackgroundColor;
 * TextureSettingsContent uses it as the card's background-colour handler.
 */
package com.tool.doodle.presentation.screen.home2

import kotlin.jvm.internal.Lambda
import unnamed.EditorAction
import unnamed.a

class IntEventAdapter(
    @JvmField val callback: (EditorAction) -> Unit
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        val value = (o as Number).toInt()
        val event = EditorAction.BoardEvent.ChangeBackgroundColor(value)
        this.callback.invoke(event)
        return Unit
    }

}
