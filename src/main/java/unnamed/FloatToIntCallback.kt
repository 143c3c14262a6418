/*
 * Adapts an Int callback to Float input; toInt truncates, so 2.9 becomes 2.
 */
package unnamed

/**
 * 参数类型转换
 */
class FloatToIntCallback(val callback: (Int) -> Unit) : (Float) -> Unit {
    override fun invoke(value: Float) {
        callback.invoke(value.toInt())
    }
}
