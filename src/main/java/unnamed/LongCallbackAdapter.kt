package unnamed

import kotlin.jvm.internal.Lambda

internal class LongCallbackAdapter(
    private val callback: (Long) -> Any?
) : Lambda<Any?>(1), (Any) -> Any? {
    override fun invoke(long: Any): Any? {
        // Any Number is truncated to Long; dividing by 1 leaves it unchanged. Input that is not a
        // Number throws.
        return callback.invoke((long as Number).toLong() / 1L)
    }
}
