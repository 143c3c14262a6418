package unnamed

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource

/** The shrunk name of foundation's MutableInteractionSource. */
typealias mj1 = MutableInteractionSource

/** MutableInteractionSource.tryEmit under its shrunk name. */
fun MutableInteractionSource.b(interaction: Interaction): Boolean = tryEmit(interaction)
