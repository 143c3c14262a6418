package unnamed

/** The value a SemanticsValueProvider reads from its state. */
interface SemanticsValue
