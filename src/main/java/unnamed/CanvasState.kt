package unnamed

data class CanvasState(
    val canUndo: Boolean = false,
    val canRedo: Boolean = false,
    val isGridEnabled: Boolean = false,
    val isPreviewMode: Boolean = false,
    val previewLoading: Boolean = false,
    val scale: Float = 1.0f,
    /** The scale control panel hides a while after the last zoom, until the next. */
    val scaleControlHidden: Boolean = false
)
