/*
 * Lets code here name Compose's DecayAnimationSpec without importing the animation-core package.
 */
package unnamed

typealias DecayAnimationSpec<T> = androidx.compose.animation.core.DecayAnimationSpec<T>
