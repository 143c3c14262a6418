package unnamed

import androidx.compose.runtime.CompositionLocal

typealias ValueKey = CompositionLocal<Any?>
