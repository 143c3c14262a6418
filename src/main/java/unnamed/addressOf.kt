package unnamed

/** The identity hash of a value in hex, as ValueHolder.toString prints it. */
fun addressOf(value: Any): String = Integer.toHexString(System.identityHashCode(value))
