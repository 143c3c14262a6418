/*
 * Serves as a DisposableEffect body: each call ignores the scope and returns a new EffectDisposer
 * built from the stored state holder and owner.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class DisposableEffectFactory(
    private val stateHolder: MutableState<TrackedValue>,
    private val owner: EffectOwner
) : Lambda<DisposableEffectResult>(1), (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(effectScope: DisposableEffectScope): DisposableEffectResult {
        return EffectDisposer(stateHolder, owner)
    }
}
