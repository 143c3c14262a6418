/*
 * On each call, wraps the float in UiAction.FloatOption.Set and passes it to block.
 */
package unnamed

class FloatScopeBuilderLambda(val block: (UiAction) -> Unit) : Function1<Float, Unit> {

    override fun invoke(float: Float) {
        val invoke = UiAction.FloatOption.Set(float)
        block.invoke(invoke)
    }
}
