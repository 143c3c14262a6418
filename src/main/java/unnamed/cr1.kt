package unnamed

/** The shrunk name of foundation-layout's PaddingValues. */
typealias cr1 = androidx.compose.foundation.layout.PaddingValues
