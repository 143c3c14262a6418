package unnamed

/** The default `key` of LazyListScope.items(list): none. */
object nr1 {
    @JvmField val a: ((Any?) -> Any)? = null
}
