package unnamed

/** The remembered click handler of a share option. */
class OptionClickHandler(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
