/*
 * Box building blocks for callers holding a Composer: c remembers a Box measure policy for an
 * alignment, and a emits an empty Box with the given modifier. Each wraps the composable call in a
 * lambda and invokes it as a (Composer, Int) function.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

object ij {
    fun c(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer): MeasurePolicy {
        val policy: @Composable () -> MeasurePolicy = { rememberBoxMeasurePolicy(alignment, propagateMinConstraints) }
        return (policy as (Composer, Int) -> MeasurePolicy)(composer, 0)
    }

    fun a(modifier: Modifier, composer: Composer, changed: Int) {
        val box: @Composable () -> Unit = { Box(modifier) }
        (box as (Composer, Int) -> Unit)(composer, changed)
    }
}
