/*
 * Permission callback that starts saveFileJob for the action in a new coroutine on the processor's
 * scope.
 */
package unnamed

import kotlinx.coroutines.launch

class LaunchSaveLambda(
    private val processor: SideEffectProcessor,
    private val action: BoardAction
) : () -> Unit {
    override fun invoke() {
        processor.scope.launch { saveFileJob(action, processor) }
    }
}
