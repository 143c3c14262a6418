package unnamed

/** A callback told of an event (NoOpCallback2 ignores it). */
interface SimpleCallback {
    fun onEvent()
}
