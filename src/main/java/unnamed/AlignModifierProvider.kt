package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** A scope that aligns a child inside its box. */
interface AlignModifierProvider {
    fun align(alignment: Alignment): Modifier
}
