/*
 * Declares an abstract suspending sink; subclasses implement emit to receive values.
 */
package unnamed

abstract class ValueSink<T> {
    abstract suspend fun emit(value: T)
}
