package unnamed

/** kotlin.jvm.functions.Function3, whose invoke is called B. */
interface hp0<P1, P2, P3, R> : (P1, P2, P3) -> R {
    fun B(p1: P1, p2: P2, p3: P3): R

    override fun invoke(p1: P1, p2: P2, p3: P3): R = B(p1, p2, p3)
}
