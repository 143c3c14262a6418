/*
 * Runs a keyed block and hands it a Guard whose check returns a Boolean.
 */
package unnamed

interface BlockRunner {
    fun <T> run(key: Int, block: (Guard) -> T): T

    interface Guard {
        fun check(): Boolean
    }
}
