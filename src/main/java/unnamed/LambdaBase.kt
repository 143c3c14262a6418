package unnamed

/** kotlin.jvm.internal.Lambda, the base class of compiled lambdas, constructed with its arity. */
typealias LambdaBase<R> = kotlin.jvm.internal.Lambda<R>
