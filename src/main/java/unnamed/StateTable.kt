package unnamed

import androidx.compose.runtime.tooling.CompositionData

typealias StateTable = CompositionData
