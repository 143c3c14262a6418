package unnamed

/** The base unit of the dimensions, in dp. */
object BaseDimens {
    val unit: Float = 1f
}
