package unnamed

import androidx.compose.animation.core.AnimationScope


/** The current value. */
fun AnimationScope<*, *>.b(): Any? = value

/** The current velocity, as a vector. */
val AnimationScope<*, *>.a_9 get() = velocityVector
