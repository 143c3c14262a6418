package unnamed

import kotlin.jvm.internal.Lambda

internal object NegatedHiddenFilter : Lambda<Any?>(1), (Any) -> Any? {
    /**
     * This returns true for items that are not hidden. Input that is not a HideableItem throws
     * ClassCastException.
     */
    override fun invoke(item: Any): Any? {
        return !(item as HideableItem).isHidden()
    }
}
