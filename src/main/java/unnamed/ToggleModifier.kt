/*
 * Composed modifier factory tying a Source to a nullable PlaceholderImpl holder. On each
 * composition it remembers four things: a ScreenEventHandler for its navigator, a holder starting
 * at null, a ToggleCallback registered as a disposable effect on source, and a ToggleCollector
 * launched as an effect keyed on enabled. When enabled, it returns a composeWithState modifier
 * keyed on source that runs ToggleRunner with the holder and navigator. When disabled, it returns
 * the plain Modifier. The companion's collectOnce and clearWhenReady fill and empty the holder,
 * and each does nothing when the holder already has the state it would produce.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer

class ToggleModifier(
    @JvmField val source: Source,
    @JvmField val enabled: Boolean,
) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, state: Composer, changed: Int): Modifier {
        ComposeHelpers.beginComposed(changed, modifier, "\$this\$composed", state, 1294013553)
        val keyTag = ComposeStatics.keyTag
        state.startGroup(773894976)
        state.startGroup(-492369756)
        // Remembered with no keys, so the handler and the scope from Effects.rememberScope are
        // created only on first composition.
        var rememberedHandler = state.rememberedValue()
        val empty = Composer.Empty
        if (rememberedHandler === empty) {
            val scope = Effects.rememberScope(state)
            val handler = ScreenEventHandler(scope)
            state.updateRememberedValue(handler)
            rememberedHandler = handler
        }
        state.endGroup()
        val navigator = (rememberedHandler as ScreenEventHandler).navigator
        state.endGroup()

        state.startGroup(-492369756)
        var rememberedHolder = state.rememberedValue()
        if (rememberedHolder === empty) {
            // Starts null; the companion methods set and clear it.
            rememberedHolder = mutableStateOf<PlaceholderImpl?>(null)
            state.updateRememberedValue(rememberedHolder)
        }
        state.endGroup()
        @Suppress("UNCHECKED_CAST")
        val holder = rememberedHolder as MutableState<PlaceholderImpl?>

        state.startGroup(511388516)
        val source = this.source
        // Non-short-circuit or makes every changedInstance call run on each composition, keeping
        // the composer's key checks in the same order every time.
        val callbackKeysChanged = state.changedInstance(holder) or state.changedInstance(source)
        var rememberedCallback = state.rememberedValue()
        // A new ToggleCallback is built when holder or source changes, or on first composition.
        if (callbackKeysChanged || rememberedCallback === empty) {
            rememberedCallback = ToggleCallback(holder, source)
            state.updateRememberedValue(rememberedCallback)
        }
        state.endGroup()
        // Keyed on source only; a changed holder is covered by the callback being rebuilt above.
        Effects.disposableEffect(source, rememberedCallback as Function1<*, *>, state)

        val enabled = this.enabled
        state.startGroup(1618982084)
        val collectorKeysChanged = state.changedInstance(enabled) or state.changedInstance(holder) or
            state.changedInstance(source)
        var rememberedCollector = state.rememberedValue()
        // Rebuilt when enabled, holder or source changes, while the launched effect below is keyed
        // on enabled alone.
        if (collectorKeysChanged || rememberedCollector === empty) {
            rememberedCollector = ToggleCollector(source, holder, null, enabled)
            state.updateRememberedValue(rememberedCollector)
        }
        state.endGroup()
        Effects.launchedEffect(enabled, rememberedCollector as Function2<*, *, *>, state)

        val base: Modifier = Modifier
        val result = if (enabled) {
            val runner = ToggleRunner(source, holder, null, navigator)
            base.composeWithState(source, runner)
        } else {
            base
        }
        state.endGroup()
        return result
    }

    companion object {
        @JvmStatic
        suspend fun collectOnce(source: Source, holder: MutableState<PlaceholderImpl?>) {
            // Creates and collects a placeholder only while the holder is empty, and stores it in
            // the holder after collect returns.
            if (holder.value == null) {
                val placeholder = PlaceholderImpl()
                source.collect(placeholder)
                holder.value = placeholder
            }
        }

        @JvmStatic
        suspend fun clearWhenReady(source: Source, holder: MutableState<PlaceholderImpl?>) {
            // A null holder does nothing; otherwise a ClearAction for the current placeholder is
            // collected before the holder is reset to null.
            holder.value?.let {
                source.collect(ClearAction(it))
                holder.value = null
            }
        }
    }
}
