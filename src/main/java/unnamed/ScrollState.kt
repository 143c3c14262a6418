/*
 * Declares lifecycle controls for a scroll, plus its offset, page reference and page data keyed by
 * Long.
 */
package unnamed

interface ScrollState {
    fun isActive(): Boolean

    fun offset(): Long

    fun start()

    fun reset()

    fun stop()

    fun pause()

    fun pageRef(): PageRef

    fun pageMap(): Map<Long, PageData>

    fun resume()

    fun clear()
}
