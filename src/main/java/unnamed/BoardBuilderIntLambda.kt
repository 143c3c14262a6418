/*
 * Turns a numeric value into a SetPenColor action via Number.toInt and passes it to the callback.
 */
package unnamed

class BoardBuilderIntLambda(private val callback: (EditorAction) -> Unit) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        val intValue = (value as Number).toInt()
        val action = EditorAction.ToolAction.SetPenColor(intValue)
        callback.invoke(action)
    }
}
