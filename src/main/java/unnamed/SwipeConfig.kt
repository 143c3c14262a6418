package unnamed

/** The settings of a swipe (resistance and the like) that a SwipeableAnchorState holds as its target. */
interface SwipeConfig
