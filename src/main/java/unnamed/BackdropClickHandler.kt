package unnamed

/** A tap on the share sheet's backdrop closes it. */
class BackdropClickHandler(private val onEvent: (ScreenEvent) -> Unit) : () -> Unit {
    override fun invoke() {
        onEvent(ScreenEvent.Share.Dismiss)
    }
}
