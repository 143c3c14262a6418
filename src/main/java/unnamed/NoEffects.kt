package unnamed

/** No path nodes: a group with it is not clipped. */
val NoEffects: List<PathNode> = emptyList()
