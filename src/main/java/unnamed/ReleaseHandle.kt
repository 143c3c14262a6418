package unnamed

class ReleaseHandle(val holder: MutableState<Releasable?>) : DisposeAction {
    override fun dispose() {
        // Release happens before clearing; with nothing held, only the null update runs.
        holder.value?.release()
        holder.update(null)
    }
}
