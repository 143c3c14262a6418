package unnamed

class ObserverRemover(
    val owner: LifecycleOwner,
    val observer: androidx.lifecycle.h
) : Disposable {
    /**
     * Passes the stored observer to the owner's current lifecycle, read at dispose time.
     */
    override fun dispose() {
        owner.lifecycle.c(observer)
    }
}
