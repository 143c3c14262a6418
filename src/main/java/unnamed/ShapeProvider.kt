package unnamed

import androidx.compose.ui.graphics.Shape

/** A Shape, as AppHelper.applyShadow takes it. */
interface ShapeProvider : Shape
