package unnamed

/** A mutable float shared between animation frames. */
class FloatHolder(@JvmField var value: Float)
