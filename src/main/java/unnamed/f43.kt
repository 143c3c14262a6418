package unnamed

import androidx.compose.animation.core.TweenSpec

typealias f43 = TweenSpec<*>
