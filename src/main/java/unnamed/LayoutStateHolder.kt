package unnamed

import androidx.compose.runtime.Composition

/** Holds the state of a subcomposing layout, as a StateResetter resets it (Compose keeps its own internal). */
interface LayoutStateHolder {
    fun state(): Slots

    /** The layout's root node, whose children are the subcomposed slots. */
    interface Root {
        var ignoreRemeasure: Boolean

        fun removeAllChildren()
    }

    /** One slot's node state: the composition that fills it. */
    interface NodeState {
        val composition: Composition?
    }

    /** The root, each node's state, the slots by id and the counts of precomposed and reusable ones. */
    interface Slots {
        val root: Root
        val nodeStates: MutableMap<Any, NodeState>
        val slotNodes: MutableMap<Any?, Any>
        var precomposedCount: Int
        var reusableCount: Int
        val precomposedSlots: MutableMap<Any?, Any>

        fun checkConsistency()
    }
}
