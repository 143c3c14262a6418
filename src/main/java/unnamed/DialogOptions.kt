package unnamed

import androidx.compose.ui.window.DialogProperties

/** DialogProperties with usePlatformDefaultWidth given (as [WindowOptions]). */
fun DialogOptions(usePlatformDefaultWidth: Boolean, defaults: Int): DialogProperties = WindowOptions(usePlatformDefaultWidth, defaults)
