package unnamed

/** The default `contentType` of LazyListScope.items(list): null for every item. */
object qr1 {
    @JvmField val a: (Any?) -> Any? = { null }
}
