@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.room.InvalidationTracker

/** Room's InvalidationTracker under its shrunk name: a_13 is its table-id lookup, c its Observer (a is told of the invalidated tables). */
class p01(@JvmField val tracker: InvalidationTracker) {
    @JvmField
    val a_13: Map<String, Int> = tracker.tableIdLookup

    abstract class c(tables: Array<String>) : InvalidationTracker.Observer(tables) {
        abstract fun a(tables: MutableSet<String>)

        override fun onInvalidated(tables: Set<String>) = a(tables.toMutableSet())
    }
}
