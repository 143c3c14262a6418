package unnamed

/** kotlin.Unit. */
typealias f63 = Unit

/** The Unit value, read as `f63.a`. */
val f63.a: Unit
    get() = Unit
