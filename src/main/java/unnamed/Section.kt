package unnamed

/** kotlin.jvm.functions.Function2: a two-argument callback. */
typealias Section<P1, P2, R> = (P1, P2) -> R
