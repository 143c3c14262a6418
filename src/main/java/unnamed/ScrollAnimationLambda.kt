/*
 * Forwards each animation frame to a callback: invoke treats its argument as an AnimationScope,
 * takes its value and a velocity mapped by the converter, and passes both to onFrame.
 */
package unnamed

import androidx.compose.animation.core.AnimationScope
import kotlin.jvm.internal.Lambda

class ScrollAnimationLambda(block: nc2.b.a, converter: k43<Any?, Any?>) : Lambda<Any?>(1), (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val onFrame: gp0<Any?, Any?, Unit> = block as gp0<Any?, Any?, Unit>

    @JvmField
    val valueProvider: j43<Any?, Any?> = converter

    override fun invoke(o: Any?): Any? {
        val animationScope = o as AnimationScope<*, *>
        val value = animationScope.b()
        val velocity = valueProvider.a().invoke(animationScope.a_9)
        onFrame.i0(value, velocity)
        return Unit
    }
}
