package unnamed

/** Compose UI's BeyondBoundsLayout as BeyondBoundsSearch calls it: [a] lays out more items in a direction code and runs the block in its scope [eg.a] (a typealias can't carry the nested scope). */
interface eg {
    fun <T> a(direction: Int, block: (a) -> T): T?

    /** BeyondBoundsLayout.BeyondBoundsScope. */
    interface a
}
