package unnamed

/** An owner of a counter that is told of count changes. */
interface CounterOwner {
    fun counter(): Counter

    interface Counter {
        fun notifyCountChanged(count: Long)
    }
}
