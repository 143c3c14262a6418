/*
 * Permission callback that starts loadFileJob in a new coroutine on the processor's scope.
 */
package unnamed

import kotlinx.coroutines.launch

class LaunchLoadFileLambda(private val processor: SideEffectProcessor) :
    () -> Unit {
    override fun invoke() {
        processor.scope.launch { loadFileJob(processor) }
    }
}
