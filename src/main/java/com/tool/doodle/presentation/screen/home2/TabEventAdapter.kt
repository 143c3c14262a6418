package com.tool.doodle.presentation.screen.home2

import unnamed.ColorPickerTab
import unnamed.EditorAction
import unnamed.a
import unnamed.f63
import unnamed.p31
import unnamed.so0

class TabEventAdapter(
    @JvmField val callback: so0<in EditorAction, f63>
) : p31<Any?>(1), so0<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        // Only a ColorPickerTab is accepted. It is forwarded unchanged as the tab switch.
        val tab = o as ColorPickerTab
        val event = EditorAction.ColorEvent.SwitchColorPickerTab(tab)
        this.callback.invoke(event)
        return f63.a
    }

}
