package unnamed

import androidx.compose.animation.AnimatedVisibilityScope

typealias ia = AnimatedVisibilityScope
