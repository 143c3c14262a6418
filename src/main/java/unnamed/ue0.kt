@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.animation.ExitTransition
import androidx.compose.animation.TransitionData

/** The shrunk name of animation's ExitTransition. */
typealias ue0 = ExitTransition

/** ExitTransition.data under its shrunk name. */
internal fun ExitTransition.a(): TransitionData = data
