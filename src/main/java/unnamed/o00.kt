/*
 * Gives the marker a suspend call returns when it actually suspends.
 */
package unnamed

/** kotlin.coroutines.intrinsics' COROUTINE_SUSPENDED marker. */
object o00 {
    val COROUTINE_SUSPENDED: Any
        get() = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
