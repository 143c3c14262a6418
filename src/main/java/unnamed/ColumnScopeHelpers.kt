@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.ui.Modifier

object ColumnScopeHelpers {
    /** ColumnScope's Modifier.weight(1f), as the Column's content receives it. */
    fun weightFill(modifier: Modifier): Modifier = with(ColumnScopeInstance) { modifier.weight(1f) }
}
