package unnamed

import androidx.compose.runtime.RecomposeScope

typealias ScopeRecord = RecomposeScope
