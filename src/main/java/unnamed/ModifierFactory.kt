/*
 * Builds modifiers that run a suspend PointerScope block, in three variants that differ only in
 * how the caller's keys reach the effect. Each composed factory reads density and layout direction
 * from composition locals and remembers one ModifierState per density. It then wraps the caller's
 * block in a runner bound to that state and starts an effect keyed on the state plus the caller's
 * key or keys. The remembered ModifierState itself is returned as the resulting modifier.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import java.util.Collections

/**
 * Shared EventBatch built on an empty list.
 */
@JvmField
val EMPTY_BATCH = EventBatch(emptyList())

/**
 * Single-key variant: the effect gets the remembered state and key as its keys, so either a new
 * key value or a new state object changes them.
 */
fun Modifier.composeWithState(key: Any?, block: suspend PointerScope.() -> Unit): Modifier {
    return composed(inspector = NoInspectorInfo) { modifier: Modifier, state: Composer, changed: Int ->
        ComposeHelpers.beginComposed(changed, modifier, "\$this\$composed", state, -906157935)
        val keyTag = ComposeStatics.keyTag
        val density = state.consume(CompositionLocals.localDensity)
        val layoutDirection = state.consume(CompositionLocals.localLayoutDirection)
        // The state object is recreated whenever the density changes.
        state.startGroup(1157296644)
        val densityChanged = state.changedInstance(density)
        var remembered = state.rememberedValue()
        // On first composition the slot holds Composer.Empty, so a state is created; a change of
        // layout direction alone keeps the existing state with the direction it was built with.
        if (densityChanged || remembered === Composer.Empty) {
            remembered = ModifierState(layoutDirection, density)
            state.updateRememberedValue(remembered)
        }
        state.endGroup()
        val modifierState = remembered as ModifierState
        val runner = SingleKeyBlockRunner(modifierState, block, null)
        Effects.effect(modifierState, key, runner, state)
        state.endGroup()
        modifierState
    }
}

/**
 * Same flow as composeWithState, but the effect takes the state and both keys as separate
 * arguments.
 */
fun Modifier.composeWithTwoKeys(
    key1: Any?,
    key2: Any?,
    block: suspend PointerScope.() -> Unit,
): Modifier {
    return composed(inspector = NoInspectorInfo) { modifier: Modifier, state: Composer, changed: Int ->
        ComposeHelpers.beginComposed(changed, modifier, "\$this\$composed", state, 1175567217)
        val keyTag = ComposeStatics.keyTag
        val density = state.consume(CompositionLocals.localDensity)
        val layoutDirection = state.consume(CompositionLocals.localLayoutDirection)
        state.startGroup(1157296644)
        val densityChanged = state.changedInstance(density)
        var remembered = state.rememberedValue()
        if (densityChanged || remembered === Composer.Empty) {
            remembered = ModifierState(layoutDirection, density)
            state.updateRememberedValue(remembered)
        }
        state.endGroup()
        val modifierState = remembered as ModifierState
        val runner = TwoKeyBlockRunner(modifierState, block, null)
        Effects.effect2(modifierState, key1, key2, runner, state)
        state.endGroup()
        modifierState
    }
}

/**
 * Variant for any number of keys: a null or empty array leaves the state as the only effect key.
 */
fun Modifier.composeWithKeys(keys: Array<Any?>?, block: suspend PointerScope.() -> Unit): Modifier {
    return composed(inspector = NoInspectorInfo) { modifier: Modifier, state: Composer, changed: Int ->
        ComposeHelpers.beginComposed(changed, modifier, "\$this\$composed", state, 664422852)
        val keyTag = ComposeStatics.keyTag
        val density = state.consume(CompositionLocals.localDensity)
        val layoutDirection = state.consume(CompositionLocals.localLayoutDirection)
        state.startGroup(1157296644)
        val densityChanged = state.changedInstance(density)
        var remembered = state.rememberedValue()
        if (densityChanged || remembered === Composer.Empty) {
            remembered = ModifierState(layoutDirection, density)
            state.updateRememberedValue(remembered)
        }
        state.endGroup()
        val modifierState = remembered as ModifierState
        // Effect keys: the state object followed by the caller's keys.
        val builder = KeyBuilder(2, 10)
        builder.keys.add(modifierState)
        if (keys != null) {
            // For keys [a, b] the list ends as [state, a, b]; ensureCapacity grows it once before
            // the bulk add instead of per element.
            if (keys.size > 0) {
                val list: ArrayList<Any?> = builder.keys
                list.ensureCapacity(list.size + keys.size)
                Collections.addAll(builder.keys, *keys)
            }
        }
        // toArray fills this exactly sized array in place, so the effect receives one slot per
        // collected key.
        val array = arrayOfNulls<Any>(builder.keys.size)
        Effects.effectArray(builder.keys.toArray(array), KeysBlockRunner(modifierState, block, null), state)
        state.endGroup()
        modifierState
    }
}
