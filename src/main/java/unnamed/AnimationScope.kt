/*
 * Fixes AnimationScope's vector type to AnimationVector1D, for single-float animations.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector1D

typealias AnimationScope<T> = androidx.compose.animation.core.AnimationScope<T, AnimationVector1D>
