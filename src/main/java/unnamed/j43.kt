package unnamed

/** animation-core's TwoWayConverter, as ScrollAnimationLambda reads it: [a] is convertFromVector. */
interface j43<T, V> {
    fun a(): (V) -> T
}
