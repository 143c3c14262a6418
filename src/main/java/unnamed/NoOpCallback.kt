/*
 * EventCallback whose onEvent intentionally does nothing.
 */
package unnamed

class NoOpCallback : EventCallback {
    override fun onEvent() {
    }
}
