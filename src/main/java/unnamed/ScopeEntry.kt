package unnamed

import androidx.compose.runtime.RecomposeScope

typealias ScopeEntry = RecomposeScope
