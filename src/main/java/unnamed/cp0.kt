package unnamed

/** kotlin.Function, the supertype of all function types. */
typealias cp0<R> = Function<R>
