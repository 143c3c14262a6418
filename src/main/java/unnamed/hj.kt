@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** BoxScope's child data element: Modifier.align(alignment), or matchParentSize() when asked. */
fun hj(alignment: Alignment, matchParentSize: Boolean): Modifier = with(BoxScopeInstance) {
    if (matchParentSize) Modifier.matchParentSize() else Modifier.align(alignment)
}
