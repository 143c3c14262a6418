/*
 * Subtracts each drag delta from a shared FloatRef and reports the running total to onDelta.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class DragOffsetUpdater (private val floatRef: Ref.FloatRef, private val onDelta:(Float)-> Unit
) : Lambda<Unit>(1), UnaryFunction<Float, Unit> {

    override fun invoke(floatValue: Float) {
        // Starting from 0, deltas of 3 then 2 report -3, then -5.
        floatRef.a -= floatValue
        onDelta.invoke(floatRef.a)

    }
}
