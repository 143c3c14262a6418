package unnamed

/** The five custom colour slots a pen starts with. */
object PenColorDefaults {
    val colors: List<Int> = listOf(
        0xFF000000.toInt(), 0xFFE53935.toInt(), 0xFF1E88E5.toInt(), 0xFF43A047.toInt(), 0xFFFDD835.toInt()
    )
}
