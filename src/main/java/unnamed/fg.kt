package unnamed

import androidx.compose.ui.focus.FocusTargetModifierNode
import androidx.compose.ui.layout.ModifierLocalBeyondBoundsLayout
import androidx.compose.ui.modifier.ModifierLocal
import androidx.compose.ui.modifier.ModifierLocalModifierNode

object fg {
    /** ModifierLocalBeyondBoundsLayout. */
    @JvmField val a_4 = ModifierLocalBeyondBoundsLayout
}

/** The focus target's current value of a modifier local (the node is a ModifierLocalModifierNode). */
fun <T> FocusTargetModifierNode.C(local: ModifierLocal<T>): T = with(this as ModifierLocalModifierNode) { local.current }
