/*
 * A no-argument function that sends ToggleSaveBackground(true) to the callback on every call.
 */
package unnamed

class ConfigCallback(val callback: UnaryFunction<in EditorAction, Unit>):
    Function0<Unit> { override fun invoke() {
        callback.invoke(EditorAction.ShareAction.ToggleSaveBackground(true))
    } }
