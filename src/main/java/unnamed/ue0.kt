@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.animation.ExitTransition
import androidx.compose.animation.TransitionData


/** ExitTransition.data under its shrunk name. */
internal fun ExitTransition.a(): TransitionData = data
