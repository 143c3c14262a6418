/*
 * Shared no-op callback for slots that need a handler doing nothing.
 */
package com.tool.doodle.presentation.screen.setting

object EmptyAction : Function0<Unit> {

    override fun invoke() = Unit
}
