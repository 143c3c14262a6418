/*
 * Reads availableProcessors once, on first access to wt2, and keeps that value.
 */
package unnamed

object wt2 {
    /*处理器数量*/
    @JvmField
    val a: Int = Runtime.getRuntime().availableProcessors()
}
