package unnamed

/** highlighted: the pen draws filled (ToolConfig style 2); neither pen does. */
enum class PenType(val displayName: String, val defaultConfig: PenConfig, @JvmField val highlighted: Boolean = false) {
    STEEL_PEN("钢笔", PenConfig(color = 0xFF000000.toInt(), size = 6f)),
    BALLPOINT_PEN("圆珠笔", PenConfig(color = 0xFF000000.toInt(), size = 3f))
}
