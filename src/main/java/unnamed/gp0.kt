package unnamed

/** kotlin.jvm.functions.Function2, whose invoke is called i0. */
interface gp0<P1, P2, R> : (P1, P2) -> R {
    fun i0(p1: P1, p2: P2): R

    override fun invoke(p1: P1, p2: P2): R = i0(p1, p2)
}
