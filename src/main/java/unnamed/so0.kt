package unnamed

/** kotlin.jvm.functions.Function1. */
typealias so0<P1, R> = (P1) -> R
