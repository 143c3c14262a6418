/*
 * Sets the shared store entry's value to null when clear is called.
 */
package unnamed

class ClearRunnable(val state: ValueStore.Entry) : Clearable {
    override fun clear() {
        state.value = null
    }
}
