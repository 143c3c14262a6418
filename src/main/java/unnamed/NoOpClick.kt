/*
 * Exposes NoOpAction to Java callers as a static field for click parameters.
 */
package unnamed

object NoOpClick {
    @JvmField val INSTANCE: () -> Unit = NoOpAction
}
