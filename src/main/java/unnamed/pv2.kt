package unnamed

/** What PreDragGestureCoroutine tells of one press: c on the first down, b once that pointer is up again. */
interface pv2 {
    fun c()
    fun b()
}
