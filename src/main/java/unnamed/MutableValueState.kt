package unnamed

/**
 * A readable value that is also an actor channel and accepts updates.
 */
internal interface MutableValueState<T> : ReadableValue<T>, ActorChannel<T> {
    fun update(value: T)
}
