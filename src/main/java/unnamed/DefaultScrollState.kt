package unnamed

/** ScrollableState(consumeScrollDelta): a scrollable state that hands each delta to [consume]. */
fun DefaultScrollState(consume: (Float) -> Float): ScrollableState = androidx.compose.foundation.gestures.ScrollableState(consume)
