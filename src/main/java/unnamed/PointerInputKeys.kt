package unnamed

object PointerInputKeys {
    /** The pointer-input key of the bars, which never restarts their handler. */
    @JvmField val key: Any = Unit
}
