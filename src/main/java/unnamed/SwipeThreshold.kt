package unnamed

/** Where a swipe between two anchors settles: the threshold position between from and to. */
interface SwipeThreshold {
    fun computeThreshold(density: androidx.compose.ui.unit.Density, from: Float, to: Float): Float
}
