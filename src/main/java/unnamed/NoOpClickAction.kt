/*
 * Another Java-visible holder for the same NoOpAction click handler.
 */
package unnamed

object NoOpClickAction {
    @JvmField val INSTANCE: () -> Unit = NoOpAction
}
