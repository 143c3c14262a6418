package com.tool.doodlesdk.board

import android.graphics.PixelFormat
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.tool.doodlesdk.board.surfaceview.BoardSurfaceView
import org.robolectric.Shadows.shadowOf

/** The board in a window's views. */
fun View.board(): BoardSurfaceView? =
    this as? BoardSurfaceView ?: (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.board() }

/** What the system does when the board shows: its surface gets a size, 400×300 here. */
fun BoardSurfaceView.showSurface() =
    shadowOf(this).fakeSurfaceHolder.callbacks.forEach { it.surfaceChanged(holder, PixelFormat.TRANSPARENT, 400, 300) }

fun BoardSurfaceView.hideSurface() = shadowOf(this).fakeSurfaceHolder.callbacks.forEach { it.surfaceDestroyed(holder) }

/** A finger drawing from (x0, y0) to (x1, y1): down, the midpoint, the end, up. True when the board took every event. */
fun BoardSurfaceView.stroke(x0: Float, y0: Float, x1: Float, y1: Float): Boolean = listOf(
    Triple(MotionEvent.ACTION_DOWN, x0, y0),
    Triple(MotionEvent.ACTION_MOVE, (x0 + x1) / 2, (y0 + y1) / 2),
    Triple(MotionEvent.ACTION_MOVE, x1, y1),
    Triple(MotionEvent.ACTION_UP, x1, y1),
).map { (action, x, y) ->
    val event = MotionEvent.obtain(0, 0, action, x, y, 0)
    onTouchEvent(event).also { event.recycle() }
}.all { it }
