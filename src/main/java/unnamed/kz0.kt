package unnamed

/** The shrunk name of foundation's InteractionSource. */
typealias kz0 = androidx.compose.foundation.interaction.InteractionSource
