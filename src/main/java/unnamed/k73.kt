package unnamed

import androidx.compose.ui.graphics.drawscope.DrawScope

/** The guide's canvas backdrop: the tree's one uncalled canvas lambda, CircleCanvasDrawer. */
object k73 {
    @JvmField val a: (DrawScope) -> Unit = CircleCanvasDrawer
}
