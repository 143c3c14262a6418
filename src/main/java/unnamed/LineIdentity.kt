package unnamed

import kotlin.jvm.internal.Lambda

internal object LineIdentity : Lambda<Any?>(1), (Any) -> Any? {
    /**
     * This is a cast only. Input that is not a String throws ClassCastException.
     */
    override fun invoke(line: Any): Any? {
        return line as String
    }
}
