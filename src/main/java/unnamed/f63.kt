package unnamed


/** The Unit value, read as `Unit.a`. */
val Unit.a: Unit
    get() = Unit
