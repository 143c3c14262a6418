/*
 * A no-argument callback that reports its stored value to viewModel's counter each time it runs.
 */
package unnamed

class LongArgAction(
    val viewModel: CounterOwner,
    val value: Long,
) : () -> Unit {
    override fun invoke() {
        viewModel.counter().notifyCountChanged(value)
    }
}
