/*
 * Modifier element holding inspector info and a factory from Modifier, Composer and int to
 * Modifier; chaining and any() go to shared default helpers.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer

class FactoryModifier(
    inspectorInfo: Function1<InspectorInfo, Unit>,
    @JvmField val factory: Function3<Modifier, Composer, Int, Modifier>,
) : InspectorValueInfo(inspectorInfo), Modifier.ModifierElement {
    override infix fun then(other: Modifier): Modifier = ModifierDefaults.then(this, other)

    /**
     * Calls operation exactly once, on this element alone.
     */
    override fun <R> foldIn(initial: R, operation: (R, Modifier.ModifierElement) -> R): R {
        return operation(initial, this)
    }

    override fun any(predicate: (Modifier.ModifierElement) -> Boolean): Boolean {
        return ElementDefaults.any(this, predicate)
    }
}
