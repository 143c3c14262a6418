package unnamed

/** The shrunk name of a mutable list as the registry uses it: b adds, c removes. */
class zj1<T> {
    private val items = ArrayList<T>()

    fun b(item: T) {
        items.add(item)
    }

    fun c(item: T): Boolean = items.remove(item)
}
