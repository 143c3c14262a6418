package unnamed

import androidx.compose.runtime.Composable

/** The items of a lazy layout: how many, their keys and content types, and each item's content. */
interface ItemProvider {
    val count: Int

    val keyToIndexMap: Map<Any, Int>

    fun getContentType(index: Int): Any?

    fun getKey(index: Int): Any

    @Composable
    fun Item(index: Int)
}
