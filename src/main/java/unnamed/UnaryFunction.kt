package unnamed

/**
 * kotlin.jvm.functions.Function1: it accepts lambdas, and invoke gives call syntax.
 */
typealias UnaryFunction<P1, R> = (P1) -> R
