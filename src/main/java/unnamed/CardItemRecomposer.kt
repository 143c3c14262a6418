package unnamed

/** Re-runs CardItem with the same arguments when its scope is invalidated. */
typealias CardItemRecomposer = RecomposeWrapper
