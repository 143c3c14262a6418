package unnamed

/** Sends an interaction without suspending (MutableInteractionSource.tryEmit); false when it could not be taken. */
fun InteractionEmitter.trySend(interaction: androidx.compose.foundation.interaction.Interaction): Boolean = tryEmit(interaction)
