package unnamed

/** Wraps an onClick as the semantics action (() -> Boolean) that reports it handled the click. */
class rk1(private val onClick: () -> Unit) : () -> Boolean {
    override fun invoke(): Boolean {
        onClick()
        return true
    }
}
