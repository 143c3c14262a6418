package unnamed

/** A lifecycle that tells a callback when it has started or stopped. */
interface Lifecycle {
    fun onStart(callback: ReadyCallback)

    fun onStop(callback: ReadyCallback)
}
