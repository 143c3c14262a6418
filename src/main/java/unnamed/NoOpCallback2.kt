/*
 * Implements SimpleCallback with an onEvent that does nothing.
 */
package unnamed

class NoOpCallback2 : SimpleCallback {
    override fun onEvent() {}
}
