package unnamed

/** kotlin.jvm.functions.Function0. */
typealias qo0<R> = () -> R
