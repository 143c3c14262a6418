package unnamed

/** LazyListScope.items(list, contentType): the content type of the item at an index. */
class sr1(private val contentType: (Any?) -> Any?, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
