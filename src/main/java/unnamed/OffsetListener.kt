/*
 * BaseListener that additionally receives an offset value as a Long.
 */
package unnamed

interface OffsetListener : BaseListener {
    fun setOffset(value: Long)
}
