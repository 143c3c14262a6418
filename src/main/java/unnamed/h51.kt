package unnamed

import androidx.compose.foundation.lazy.LazyListState

/** A request to bring the item at [index] to the start of [state]'s viewport, shifted by [offset]. */
class h51(val index: Int, val offset: Int, val state: LazyListState, completion: Any?)

val LazyListState.a_8: LazyListState get() = this

fun LazyListState.i(request: h51) = requestScrollToItem(request.index, request.offset)
