package unnamed

import kotlinx.coroutines.channels.ProducerScope


/** ProducerScope.send(element). */
suspend fun <E> ProducerScope<E>.b(element: E) = send(element)
