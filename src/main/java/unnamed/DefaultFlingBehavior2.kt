package unnamed

import androidx.compose.foundation.layout.ColumnScope

/**
 * A stateless singleton that adds no members to ColumnScope (its members are ColumnScopeInstance's, ms.a).
 */
object DefaultFlingBehavior2 : ColumnScope by ms.a
