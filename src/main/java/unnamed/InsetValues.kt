package unnamed

/** Compose's PaddingValues, as material3 Button's inner content names its padding. */
typealias InsetValues = androidx.compose.foundation.layout.PaddingValues
