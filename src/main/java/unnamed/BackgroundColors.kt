package unnamed

/** The board background palette: the default dark board first. */
object BackgroundColors {
    val all: List<BackgroundColor> = listOf(
        BackgroundColor(0xFF1F222C.toInt()),
        BackgroundColor(0xFF000000.toInt()),
        BackgroundColor(0xFFFFFFFF.toInt()),
        BackgroundColor(0xFFF5F0E1.toInt())
    )
}
