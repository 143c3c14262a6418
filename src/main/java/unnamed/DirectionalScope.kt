package unnamed

import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.LayoutDirection

/** An intrinsic measurement's scope as a MeasureScope with the given layout direction. */
class DirectionalScope(scope: IntrinsicMeasureScope, override val layoutDirection: LayoutDirection) :
    MeasureScope, IntrinsicMeasureScope by scope
