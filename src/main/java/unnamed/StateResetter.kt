/*
 * Resettable that empties the state taken from stateHolder. It disposes every node's composition
 * and removes all children of the root. Then it clears the node, slot and precomposed records,
 * sets both counters to 0 and runs the consistency check.
 */
package unnamed

import androidx.compose.runtime.State

/**
 * 状态重置类，释放所有节点的组合并清空状态
 *
 * @param stateHolder 状态持有者
 */
public class StateResetter(val stateHolder: State<LayoutStateHolder>) : Resettable {
    override fun reset() {
        val state = stateHolder.value.state()

        state.root.run {
            // Remeasure is ignored while the children are disposed and removed, and turned back on
            // afterwards.
            ignoreRemeasure = true
            state.nodeStates.forEach { (_, item) -> item.composition?.dispose() }
            removeAllChildren()
            ignoreRemeasure = false
        }

        // Cleared only after the compositions are disposed, since the loop above reads nodeStates.
        state.nodeStates.clear()
        state.slotNodes.clear()
        state.precomposedCount = 0
        state.reusableCount = 0
        state.precomposedSlots.clear()

        // Runs after every map and counter is reset, so the check sees the empty state.
        state.checkConsistency()
    }
}
