package unnamed

import androidx.compose.ui.geometry.Offset

/**
 * A nested-scroll connection as ScrollableNestedScrollConnection implements it: the scroll source
 * (an Int, 2 for a fling) comes first in onPreScroll and last in onPostScroll; each answers what
 * it consumed.
 */
interface NestedScrollConnection {
    fun onPreScroll(source: Int, available: Offset): Offset

    fun onPostScroll(consumed: Offset, available: Offset, source: Int): Offset

    suspend fun onPreFling(available: Velocity): Velocity

    suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity
}
