package unnamed

/**
 * A stateless singleton that adds no members to CardScope.
 */
object DefaultFlingBehavior2 : CardScope
