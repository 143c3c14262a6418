/*
 * Casts its argument to ColorPickerTab and forwards it to the callback as
 * ColorEvent.SwitchColorPickerTab; any other argument type fails the cast before the callback
 * runs.
 */
package com.tool.doodle.presentation.screen.home2

import kotlin.jvm.internal.Lambda
import unnamed.ColorPickerTab
import unnamed.EditorAction
import unnamed.a

class TabEventAdapter(
    @JvmField val callback: (EditorAction) -> Unit
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        val tab = o as ColorPickerTab
        val event = EditorAction.ColorEvent.SwitchColorPickerTab(tab)
        this.callback.invoke(event)
        return Unit
    }

}
