package unnamed

/** Told by a Lifecycle that it is ready. */
fun interface ReadyCallback {
    fun onReady()
}
