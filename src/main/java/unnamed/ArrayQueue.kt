package unnamed

/** A ring buffer of tasks as EventLoop uses it: head index a, tail index b, elements a_5 (a power-of-two size). */
class ArrayQueue<T> {
    @JvmField var a_5: Array<Any?> = arrayOfNulls(16)
    @JvmField var a: Int = 0
    @JvmField var b: Int = 0
}
