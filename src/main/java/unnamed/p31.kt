package unnamed

/** kotlin.jvm.internal.Lambda, the base class of compiled lambdas, constructed with its arity. */
typealias p31<R> = kotlin.jvm.internal.Lambda<R>
