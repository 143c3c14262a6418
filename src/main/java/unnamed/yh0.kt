package unnamed

/** The shrunk name of animation's FiniteAnimationSpec. */
typealias yh0<T> = androidx.compose.animation.core.FiniteAnimationSpec<T>
