package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal

typealias ya0 = ProvidableCompositionLocal<Any?>
