/*
 * Casts the node's lookup result to eg; if that is non-null, passes it a remapped direction code
 * and the block, otherwise returns null.
 */
package unnamed

import androidx.compose.ui.focus.FocusTargetModifierNode

fun <T> searchBeyondBounds(
    currentNode: FocusTargetModifierNode,
    direction: Int,
    block: (eg.a) -> T
): T? {
    val beyondBoundsScope = currentNode.C(fg.a_4) as eg?

    return if (beyondBoundsScope != null) {
        // Maps the focus direction to the direction code passed to the layout
        val beyondBoundsLayoutDirection = when (direction) {
            // Only codes 1 and 2 are swapped; 3 to 6 pass through unchanged, and any other code
            // throws.
            1 -> 2
            3 -> 3
            4 -> 4
            5 -> 5
            6 -> 6
            2 -> 1
            else -> error("Unsupported direction for beyond bounds layout")
        }
        beyondBoundsScope.a(beyondBoundsLayoutDirection, block)
    } else {
        null
    }
}
