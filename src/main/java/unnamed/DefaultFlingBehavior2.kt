package unnamed

/**
 * A stateless singleton that adds no members to CardScope (its members are ColumnScopeInstance's, ms.a).
 */
object DefaultFlingBehavior2 : CardScope by ms.a
