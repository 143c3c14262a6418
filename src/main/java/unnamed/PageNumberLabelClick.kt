/*
 * Wraps an optional click handler; with none given, invoking does nothing.
 */
package unnamed

class PageNumberLabelClick(private val onClick: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        onClick?.invoke()
    }
}
