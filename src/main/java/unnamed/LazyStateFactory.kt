package unnamed

/** Creates a new [la0] that starts in [ma0.Closed]. */
class LazyStateFactory internal constructor(
    private val confirmStateChange: Function1<ma0, Boolean>
) : kotlin.jvm.functions.Function0<la0> {
    private val initialValue: ma0

    init {
        this.initialValue = ma0.Closed
    }

    /**
     * Each call builds a new la0 that always starts Closed and uses the same confirmStateChange.
     */
    override fun invoke(): la0 {
        return la0(this.initialValue, this.confirmStateChange)
    }
}
