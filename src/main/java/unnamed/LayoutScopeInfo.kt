package unnamed

interface LayoutScopeInfo {
    val density: b40
    val layoutDirection: d41
    /**
     * Constraints come as one Long rather than as an object.
     */
    fun getPackedConstraints(): Long
}
