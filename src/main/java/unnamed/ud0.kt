@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.Fade
import androidx.compose.animation.TransitionData


/** EnterTransition.data (its fade, slide, size change and scale) under its shrunk name. */
internal fun EnterTransition.a(): TransitionData = data

/** TransitionData.fade under its shrunk name. */
internal val TransitionData.a_7: Fade? get() = fade

/** Fade.animationSpec under its shrunk name. */
internal val Fade.a_6 get() = animationSpec
