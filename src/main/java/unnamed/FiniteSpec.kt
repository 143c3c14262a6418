package unnamed

/** The shrunk name of animation's FiniteAnimationSpec. */
typealias FiniteSpec<T> = androidx.compose.animation.core.FiniteAnimationSpec<T>
