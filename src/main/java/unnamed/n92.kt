/*
 * Exposes the shared RowScopeInstance as a static RowScope field.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance

object n92 {
    @JvmField val a: RowScope = RowScopeInstance
}
