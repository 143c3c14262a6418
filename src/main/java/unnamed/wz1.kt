package unnamed

/** kotlinx.coroutines.channels.ProducerScope. */
typealias wz1<E> = kotlinx.coroutines.channels.ProducerScope<E>

/** ProducerScope.send(element). */
suspend fun <E> wz1<E>.b(element: E) = send(element)
