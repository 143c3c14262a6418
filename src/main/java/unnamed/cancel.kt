package unnamed

import androidx.compose.animation.core.AnimationScope

/** Stops the running animation: AnimationScope.cancelAnimation(). */
fun AnimationScope<*, *>.cancel() = cancelAnimation()
