package com.tool.doodle.presentation.screen.home2

import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.EditorAction

class EmitUndoEventTest {
    @Test
    fun theUndoButtonHandsOnTheUndoActionThatTheReducerTakes() {
        val sent = mutableListOf<EditorAction>()
        // The undo button's onClick is the adapter, called with no arguments.
        val onClick: () -> Unit = EmitUndoEvent { sent += it }

        onClick()

        assertEquals(listOf(EditorAction.BoardAction.UndoBoard), sent)
    }
}
