package unnamed

class TransitionRemover(
    val owner: TransitionHost<*>,
    val transition: TransitionHost<*>
) : Disposable {
    /**
     * Detaches transition from the owner's transitions when this handle is disposed.
     */
    override fun dispose() {
        owner.transitions.remove(transition)
    }
}
