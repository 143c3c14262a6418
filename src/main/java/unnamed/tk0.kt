package unnamed

/** The interaction that cancels a pending one (the value a ValueResetCallback held). */
class tk0(val pending: EmptyCompositionHandle) : androidx.compose.foundation.interaction.Interaction
