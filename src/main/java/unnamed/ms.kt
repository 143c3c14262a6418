/*
 * Exposes the shared ColumnScopeInstance as a static ColumnScope field for column content.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance

object ms {
    @JvmField val a: ColumnScope = ColumnScopeInstance
}
