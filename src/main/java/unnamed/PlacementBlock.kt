package unnamed

import androidx.compose.ui.layout.Placeable

/** The block of MeasureScope.layout that places the children, as a Java-visible type. */
interface PlacementBlock : (Placeable.PlacementScope) -> Unit
