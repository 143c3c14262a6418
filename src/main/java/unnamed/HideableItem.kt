package unnamed

/** An item that can be hidden, as NegatedHiddenFilter tests it. */
interface HideableItem {
    fun isHidden(): Boolean
}
