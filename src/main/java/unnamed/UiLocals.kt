/*
 * The second three fields are more names for the same three Compose UI locals; either name reads
 * the same value.
 */
package unnamed

object UiLocals {
    @JvmField val LocalDensity = androidx.compose.ui.platform.LocalDensity
    @JvmField val LocalLayoutDirection = androidx.compose.ui.platform.LocalLayoutDirection
    @JvmField val LocalViewConfiguration = androidx.compose.ui.platform.LocalViewConfiguration
    @JvmField val density = LocalDensity
    @JvmField val layoutSide = LocalLayoutDirection
    @JvmField val viewSettings = LocalViewConfiguration
}
