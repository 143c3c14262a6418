package unnamed

import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue

/** Creates a new [DrawerState] that starts in [DrawerValue.Closed]. */
class LazyStateFactory internal constructor(
    private val confirmStateChange: Function1<DrawerValue, Boolean>
) : kotlin.jvm.functions.Function0<DrawerState> {
    private val initialValue: DrawerValue

    init {
        this.initialValue = DrawerValue.Closed
    }

    /**
     * Each call builds a new DrawerState that always starts Closed and uses the same confirmStateChange.
     */
    override fun invoke(): DrawerState {
        return DrawerState(this.initialValue, this.confirmStateChange)
    }
}
