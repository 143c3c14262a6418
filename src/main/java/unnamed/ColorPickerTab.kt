package unnamed

enum class ColorPickerTab {
    GRID,
    PALETTE,
    SLIDER;

    companion object {
        /** The spectrum tab ("光谱") is PALETTE. */
        val SPECTRUM: ColorPickerTab get() = PALETTE
    }
}
