package unnamed

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

object ra {
    /** tween(durationMillis, delayMillis, easing); bits 1 and 2 of [defaults] leave delay and easing at their defaults. */
    fun d(durationMillis: Int, delayMillis: Int, easing: Easing?, defaults: Int): TweenSpec<Any?> = tween(
        durationMillis,
        if (defaults and 2 == 0) delayMillis else 0,
        if (defaults and 4 == 0 && easing != null) easing else FastOutSlowInEasing
    )
}
