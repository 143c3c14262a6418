package unnamed

import androidx.compose.ui.window.DialogProperties

/**
 * DialogProperties with usePlatformDefaultWidth given (its 4th argument); bit i of [defaults] leaves
 * the i-th argument at its default, as 23 does for all the others.
 */
fun WindowOptions(usePlatformDefaultWidth: Boolean, defaults: Int): DialogProperties =
    DialogProperties(usePlatformDefaultWidth = if (defaults and 8 == 0) usePlatformDefaultWidth else true)
