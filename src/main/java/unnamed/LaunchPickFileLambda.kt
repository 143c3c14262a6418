/*
 * Callback that starts openFileJob for the action in a new coroutine on the processor's scope, so
 * the caller does not wait.
 */
package unnamed

import kotlinx.coroutines.launch

class LaunchPickFileLambda(
    private val processor: SideEffectProcessor,
    private val action: BoardAction
) : () -> Unit {
    override fun invoke() {
        processor.scope.launch { openFileJob(action, processor) }
    }
}
