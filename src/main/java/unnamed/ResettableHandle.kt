/*
 * Declares a single dispose operation for implementers to provide.
 */
package unnamed

interface ResettableHandle {
    fun dispose()
}
