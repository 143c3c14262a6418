package unnamed

/** Compose's AnimationSpec under the name VectorInterpolator extends. */
typealias InterpolationSpec<T> = androidx.compose.animation.core.AnimationSpec<T>
