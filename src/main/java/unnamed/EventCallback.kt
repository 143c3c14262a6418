package unnamed

/** A callback told of an event (NoOpCallback ignores it). */
interface EventCallback {
    fun onEvent()
}
