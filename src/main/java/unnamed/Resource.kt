package unnamed

/** A loaded resource; get() gives its content. */
interface Resource<T> {
    fun get(): T
}
