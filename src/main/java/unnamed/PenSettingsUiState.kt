package unnamed

/** What the pen settings panel shows. */
data class PenSettingsUiState(val penSettings: PenSettings) {

    data class PenSettings(
        val isVisible: Boolean,
        val penSize: Float,
        val color: Int,
        val alpha: Int,
        val isEraser: Boolean,
        val colors: List<Int>
    )
}
