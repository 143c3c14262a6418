/*
 * Wraps each BoardSurfaceView it receives in an EditorAction.BoardAction.AttachBoardView and hands
 * it to the callback, keeping no state of its own.
 */
package com.tool.doodle.presentation.screen.home2

import com.tool.doodlesdk.board.surfaceview.BoardSurfaceView
import kotlin.jvm.internal.Lambda
import unnamed.EditorAction
import unnamed.a

class BoardViewEventEmitter(
        private val callback: (EditorAction) -> Unit
) : Lambda<Unit>(1), (BoardSurfaceView) -> Unit {
    override fun invoke(boardView: BoardSurfaceView): Unit {
        val event = EditorAction.BoardAction.AttachBoardView(boardView)
        callback.invoke(event)
        return Unit
    }
}
