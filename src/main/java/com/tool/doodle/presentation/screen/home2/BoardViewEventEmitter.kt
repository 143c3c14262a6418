package com.tool.doodle.presentation.screen.home2

import com.tool.doodlesdk.board.surfaceview.BoardSurfaceView
import unnamed.EditorAction
import unnamed.a
import unnamed.f63
import unnamed.p31
import unnamed.so0

class BoardViewEventEmitter(
        private val callback: so0<in EditorAction, f63>
) : p31<f63>(1), so0<BoardSurfaceView, f63> {
    /**
     * Each view received is wrapped and passed on, so the same view given twice is sent twice.
     */
    override fun invoke(boardView: BoardSurfaceView): f63 {
        val event = EditorAction.BoardAction.AttachBoardView(boardView)
        callback.invoke(event)
        return f63.a
    }
}
