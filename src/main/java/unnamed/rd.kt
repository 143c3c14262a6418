package unnamed

/** kotlin.collections' ArraysKt statics merged under one name: joinToString of a ByteArray with no separator. */
object rd {
    fun E0(array: ByteArray, transform: (Byte) -> CharSequence): String =
        array.joinToString("", transform = transform)
}
