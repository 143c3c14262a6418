package unnamed

class ScrollAnimationLambda(block: nc2.b.a, converter: k43<Any?, Any?>) : p31<Any?>(1), so0<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val onFrame: gp0<Any?, Any?, f63> = block as gp0<Any?, Any?, f63>

    @JvmField
    val valueProvider: j43<Any?, Any?> = converter

    /**
     * Each frame passes the current value and the velocity converted through valueProvider to
     * onFrame.
     */
    override fun invoke(o: Any?): Any? {
        val animationScope = o as pa
        val value = animationScope.b()
        val velocity = valueProvider.a().invoke(animationScope.a_9)
        onFrame.i0(value, velocity)
        return f63.a
    }
}
