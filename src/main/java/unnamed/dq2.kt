package unnamed

/** The shrunk name of the local that holds the Indication (runtime's ProvidableCompositionLocal<Indication>). */
typealias dq2 = androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.foundation.Indication>
