/*
 * Singleton Function0<Unit> for call sites that need a callback but no action.
 */
package unnamed

object NoOpAction2 : Function0<Unit> {
    /*什么也不做*/
    override fun invoke() {
    }
}
