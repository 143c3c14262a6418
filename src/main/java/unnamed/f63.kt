package unnamed

/** kotlin.Unit. */
typealias f63 = Unit

/** The Unit value, read as `Unit.a`. */
val Unit.a: Unit
    get() = Unit
