package unnamed

/** Kotlin's collection statics merged under one name: first, last and firstOrNull of a list. */
object dr {
    fun <T> v0(list: List<T>): T = list.first()

    fun <T> C0(list: List<T>): T = list.last()

    fun <T> x0(list: List<T>): T? = list.firstOrNull()
}
