/*
 * Turns a Boolean argument into a BoardEvent.SetFingerDrawingEnabled for the stored callback;
 * TextureSettingsContent keeps one per callback as its finger-drawing handler.
 */
package com.tool.doodle.presentation.screen.home2

import kotlin.jvm.internal.Lambda
import unnamed.EditorAction
import unnamed.a

class BooleanEventAdapter(
    @JvmField val callback: (EditorAction) -> Unit
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        val enabled = o as Boolean
        val event = EditorAction.BoardEvent.SetFingerDrawingEnabled(enabled)
        this.callback.invoke(event)
        return Unit
    }

}
