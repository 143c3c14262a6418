package unnamed

/** Board display flags; isEnabled is finger drawing. */
data class LoadingState(
    val isGridVisible: Boolean = false,
    val isRulerVisible: Boolean = false,
    val isPanelVisible: Boolean = false,
    val isToolbarVisible: Boolean = true,
    val isEnabled: Boolean = true
)
