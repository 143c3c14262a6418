/*
 * H remembers a scroll state on the caller's composer. Passing that state to Q makes the layout
 * scroll vertically and keeps its position across recompositions.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Compose foundation's scroll statics: rememberScrollState (H) and Modifier.verticalScroll (Q). */
object qg3 {
    fun H(composer: Composer): ScrollState {
        val state: @Composable () -> ScrollState = { rememberScrollState() }
        // The cast invokes the composable lambda with the composer and the changed-flags Int that
        // Compose adds to it.
        return (state as (Composer, Int) -> ScrollState)(composer, 0)
    }

    fun Q(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)
}
