/*
 * Suspending producer of a value from a gesture handle and float.
 */
package unnamed

interface ValueProducer {
    suspend fun produce(handle: GestureHost.Phase.Handle, value: Float): Any?
}
