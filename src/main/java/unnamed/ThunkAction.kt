/*
 * Function object that runs the wrapped thunk each time invoked.
 */
package unnamed

class ThunkAction(val thunk: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        thunk()
    }
}
