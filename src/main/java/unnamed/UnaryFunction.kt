package unnamed

/**
 * As a fun interface it accepts lambdas, and invoke gives call syntax.
 */
fun interface UnaryFunction<P1, R> : cp0<R> {
    operator fun invoke(p0: P1): R
}
