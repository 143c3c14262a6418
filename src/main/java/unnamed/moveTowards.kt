package unnamed

/** The animated value kept from passing the target: at most a positive target, at least a negative one. */
fun moveTowards(value: Float, target: Float): Float = when {
    target == 0f -> 0f
    target > 0f -> value.coerceAtMost(target)
    else -> value.coerceAtLeast(target)
}
