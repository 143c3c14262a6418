/*
 * a_5 is BoxScopeInstance, the BoxScope that Box's content runs in.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance

object uy0 {
    @JvmField val a_5: BoxScope = BoxScopeInstance
}
