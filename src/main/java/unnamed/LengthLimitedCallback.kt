/*
 * Forwards strings of at most 500 characters, so 500 passes and 501 is dropped silently.
 */
package unnamed

class LengthLimitedCallback(
    @JvmField val callback: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(value: String) {
        if (value.length <= 500) callback(value)
    }
}
