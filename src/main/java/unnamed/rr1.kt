package unnamed

/** LazyListScope.items(list, key): the key of the item at an index. */
class rr1(private val key: (Any?) -> Any, private val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
