package unnamed

/** The shrunk name of Compose UI's Measurable. */
typealias xf1 = androidx.compose.ui.layout.Measurable
