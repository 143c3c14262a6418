package unnamed

import kotlinx.coroutines.channels.ProducerScope

/** kotlinx.coroutines.channels.ProducerScope. */
typealias wz1<E> = kotlinx.coroutines.channels.ProducerScope<E>

/** ProducerScope.send(element). */
suspend fun <E> ProducerScope<E>.b(element: E) = send(element)
