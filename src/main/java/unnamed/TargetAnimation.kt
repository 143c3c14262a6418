package unnamed

import androidx.compose.animation.core.TargetBasedAnimation

typealias TargetAnimation<T, V> = TargetBasedAnimation<T, V>
