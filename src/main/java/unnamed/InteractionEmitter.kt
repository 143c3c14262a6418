package unnamed

/** Where interactions are sent: foundation's MutableInteractionSource (trySend hands on to tryEmit). */
typealias InteractionEmitter = androidx.compose.foundation.interaction.MutableInteractionSource
