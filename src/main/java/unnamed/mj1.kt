package unnamed

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource


/** MutableInteractionSource.tryEmit under its shrunk name. */
fun MutableInteractionSource.b(interaction: Interaction): Boolean = tryEmit(interaction)
