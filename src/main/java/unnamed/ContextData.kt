package unnamed

import androidx.compose.runtime.CompositionContext

typealias ContextData = CompositionContext
