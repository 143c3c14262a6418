package unnamed

/** A text field's selection manager, held by TextFieldState. */
interface SelectionManager
