/*
 * On each call, sends UiAction.IntOption.Set with the value 7 to block.
 */
package unnamed

class ScopeBuilderLambda(val block: (UiAction) -> Unit) : Function0<Unit> {
    override fun invoke() {
        val invoke = UiAction.IntOption.Set(7)
        block.invoke(invoke)
    }
}
