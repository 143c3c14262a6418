/*
 * Two-argument function object that passes a measurable and an int on to measureIntrinsic.
 */
package unnamed

import kotlin.jvm.internal.Lambda

object IntrinsicSize : Lambda<Any?>(2), Function2<SizeMeasurable, Int, Any?> {
    override fun invoke(measurable: SizeMeasurable, value: Int): Any? {
        return measurable.measureIntrinsic(value)
    }
}
