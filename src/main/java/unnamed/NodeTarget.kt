package unnamed

import androidx.compose.runtime.Applier

typealias NodeTarget<N> = Applier<N>
