package unnamed

/** Layout options of the colour picker: compact mode tightens its padding and spacing. */
data class ColorPickerConfig(val isCompact: Boolean = false)
