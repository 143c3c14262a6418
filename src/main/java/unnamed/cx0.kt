/*
 * Calls Indication's deprecated rememberUpdatedInstance from code that is not composable. The
 * file-wide suppression lets that error-level deprecated call compile.
 */
@file:Suppress("DEPRECATION_ERROR")

package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationInstance
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer


/** Indication.rememberUpdatedInstance(interactionSource), run on the caller's composer. */
@Suppress("UNCHECKED_CAST")
fun Indication.a(interactionSource: InteractionSource, composer: Composer): IndicationInstance {
    // The lambda is, at run time, a function of a composer and a changed mask, so invoking it with
    // the caller's composer runs the remember in that composition.
    val call: @Composable () -> IndicationInstance = { rememberUpdatedInstance(interactionSource) }
    return (call as (Composer, Int) -> IndicationInstance)(composer, 0)
}
