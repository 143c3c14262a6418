/*
 * Declares a composition-facing contract for groups and nodes, typed value checks, stored and
 * updated slot values, composition-local reads and recompose-scope handling. The applier,
 * composition context and CompositionData are exposed through accessors. No call order is enforced
 * here, so ordering rules come from implementations. EmptyHolder supplies a single sentinel object
 * whose string form is "Empty".
 */
package unnamed

import androidx.compose.runtime.Applier
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.tooling.CompositionData

interface ImageEditorState {
    fun openScope(key: Int): ScopeHandle

    /**
     * The typed checks each take a value and report a Boolean, with separate overloads for Int,
     * Long, Float and Boolean alongside the Any? and instance checks.
     */
    fun checkValue(value: Any?): Boolean

    fun checkInt(value: Int): Boolean

    fun store(value: Any?)

    fun commit()

    fun keyHash(): Int

    fun finish()

    fun checkLong(value: Long): Boolean

    fun isActive(): Boolean

    fun <T> addNode(factory: () -> T)

    fun setEnabled(enabled: Boolean)

    fun target(): Applier<*>

    fun contextData(): CompositionContext

    fun reset()

    fun flush()

    fun skip()

    fun beginNode()

    fun endNode()

    fun table(): CompositionData

    fun record(value: Any?)

    fun scopeContext(): ScopeHandle.Context

    fun updateAt(key: Int, value: Any?)

    fun checkFloat(value: Float): Boolean

    fun startGroup(key: Int)

    fun <V, T> applyValue(value: V, block: (T, V) -> Unit)

    fun read(key: CompositionLocal<Any?>): Any?

    fun currentValue(): Any?

    fun enable()

    fun isPending(): Boolean

    fun scopeRecord(): RecomposeScope

    fun checkInstance(value: Any?): Boolean

    fun schedule(task: () -> Unit)

    fun disable()

    fun register(entry: RecomposeScope)

    fun release()

    fun checkBoolean(value: Boolean): Boolean

    object EmptyHolder {
        object EmptyState {
            override fun toString(): String = "Empty"
        }

        /**
         * EMPTY is the object itself, so there is exactly one instance and it can be compared by
         * identity.
         */
        val EMPTY = EmptyState
    }
}
