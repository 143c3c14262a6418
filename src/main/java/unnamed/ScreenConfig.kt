package unnamed

/** The screen the colour panel is on: its size in dp, whether it is a tablet and its orientation. */
data class ScreenConfig(val widthDp: Int, val heightDp: Int, val isTablet: Boolean, val isLandscape: Boolean)
