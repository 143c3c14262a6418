package unnamed

import androidx.compose.animation.core.AnimationSpec

typealias AnimSpec<T> = AnimationSpec<T>
