package unnamed

import androidx.compose.animation.AnimatedVisibilityScope

typealias VisibilityScope = AnimatedVisibilityScope
