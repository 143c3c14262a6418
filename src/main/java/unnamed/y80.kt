package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.DraggableState


/** DraggableState.drag under its shrunk name: runs block as a drag with the given priority. */
suspend fun DraggableState.b(priority: MutatePriority, block: suspend DragScope.() -> Unit) = drag(priority, block)

/** DragScope.dragBy under its shrunk name. */
fun DragScope.a(pixels: Float) = dragBy(pixels)
