package unnamed

/** Something whose intrinsic size can be measured for a given size. */
fun interface SizeMeasurable {
    fun measureIntrinsic(size: Int): Any?
}
