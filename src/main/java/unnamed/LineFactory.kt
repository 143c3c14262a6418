/*
 * Supplies align modifiers, each a new AlignmentModifier built with false as its second argument.
 */
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object LineFactory : AlignModifierProvider {
    override fun align(alignment: Alignment): Modifier {
        return AlignmentModifier(alignment, false)
    }
}
