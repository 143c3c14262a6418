/*
 * Casts its argument to TextureType and forwards it as BoardEvent.ChangeTextureType;
 * TextureSettingsContent keeps one per callback as the card's texture handler.
 */
package com.tool.doodle.presentation.screen.home2

import kotlin.jvm.internal.Lambda
import unnamed.EditorAction
import unnamed.TextureType
import unnamed.a

class TextureTypeEventAdapter(
    @JvmField val callback: (EditorAction) -> Unit
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        val textureType = o as TextureType
        val event = EditorAction.BoardEvent.ChangeTextureType(textureType)
        this.callback.invoke(event)
        return Unit
    }

}
