/*
 * Reads the State's value at each invocation and passes it to callback.
 */
package unnamed

class IntCallbackInvoker(
    val callback: (Int) -> Unit,
    val state: androidx.compose.runtime.State<Int>
) : () -> Unit {
    override fun invoke() {
        callback(state.value)
    }
}
