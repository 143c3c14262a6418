package unnamed

import kotlinx.coroutines.channels.SendChannel

/** The channel a drag's pointer handler hands its events to; offer does not suspend. */
class EventSink<T>(private val channel: SendChannel<T>) {
    fun offer(event: T): Boolean = channel.trySend(event).isSuccess
}
