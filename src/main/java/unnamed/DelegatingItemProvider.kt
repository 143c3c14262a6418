/*
 * Forwards every ItemProvider member to whichever provider the State holds at that moment. Each
 * call reads providerState.value again, so a swapped provider takes effect at once, and Compose
 * tracks the reads made during composition.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

class DelegatingItemProvider(
    private val providerState: State<ItemProvider>
) : ItemProvider {

    override val count: Int
        get() = providerState.value.count


    override val keyToIndexMap: Map<Any, Int>
        get() = providerState.value.keyToIndexMap

    override fun getContentType(index: Int): Any? =
        providerState.value.getContentType(index)

    override fun getKey(index: Int): Any =
        providerState.value.getKey(index)

    @Composable
    override fun Item(index: Int) {
        providerState.value.Item(index)
    }
}
