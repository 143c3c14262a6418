package unnamed

import androidx.compose.runtime.Composer

/** One interval of a lazy list: its items' keys by local index, and the content of one item (local index, composer, changed). */
class ListIntervalContent(
    val key: ((Int) -> Any)?,
    val item: (Int, Composer, Int) -> Unit
)
