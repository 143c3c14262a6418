package unnamed

/** Level of a BoardAction.Log message. */
enum class Level { DEBUG, INFO, WARN, ERROR }
