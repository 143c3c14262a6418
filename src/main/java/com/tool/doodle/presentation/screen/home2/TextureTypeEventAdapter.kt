package com.tool.doodle.presentation.screen.home2

import unnamed.EditorAction
import unnamed.TextureType
import unnamed.a
import unnamed.f63
import unnamed.p31
import unnamed.so0

class TextureTypeEventAdapter(
    @JvmField val callback: so0<in EditorAction, f63>
) : p31<Any?>(1), so0<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        // Only a TextureType is accepted. A null or any other argument throws before the callback
        // runs.
        val textureType = o as TextureType
        val event = EditorAction.BoardEvent.ChangeTextureType(textureType)
        this.callback.invoke(event)
        return f63.a
    }

}
