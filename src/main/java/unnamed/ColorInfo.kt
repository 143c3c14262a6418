package unnamed

/** Board texture: the code is the texture type stored in BoardInfo and drawn by BackgroundDrawer. */
enum class ColorInfo(val textureTypeCode: Int) {
    NONE(0),
    DOT(1),
    GRID(2),
    LINE(3)
}
