package unnamed

import androidx.compose.ui.unit.LayoutDirection

typealias MeasureScope = androidx.compose.ui.layout.MeasureScope

/** The scope's layoutDirection, under its getter's name. */
fun MeasureScope.getLayoutDirection(): LayoutDirection = layoutDirection
