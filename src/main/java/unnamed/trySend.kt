package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource

/** Sends an interaction without suspending (MutableInteractionSource.tryEmit); false when it could not be taken. */
fun MutableInteractionSource.trySend(interaction: androidx.compose.foundation.interaction.Interaction): Boolean = tryEmit(interaction)
