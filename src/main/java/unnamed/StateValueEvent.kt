package unnamed

/** The interaction a StateChannelEmitter sends for the value its state held, when it leaves. */
class StateValueEvent(val value: PlaceholderImpl) : androidx.compose.foundation.interaction.Interaction
