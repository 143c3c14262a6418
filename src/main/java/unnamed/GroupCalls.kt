package unnamed

import androidx.compose.runtime.Composer

object GroupCalls {
    /** Closes a row: its content group, the node, then the node and layout groups (as [q3.p]). */
    fun endRowLayout(composer: Composer) = q3.p(composer)
}
