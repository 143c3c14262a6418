package unnamed

/**
 * Contract for toggling an enabled state and checking an integer target.
 */
interface StateFlags {
    fun setEnabled(enabled: Boolean)
    fun check(target: Int): Boolean
}
