package unnamed

/** The shrunk name of a rule that limits a change of an int value, as ClampDelta does. */
interface ks1 {
    fun a(current: Int, delta: Int): Int
}
