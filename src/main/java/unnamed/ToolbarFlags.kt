package unnamed

/** The settings screen's switches as shown. */
data class ToolbarFlags(
    val isDarkTheme: Boolean = false,
    val landscapeLocked: Boolean = false,
    val showAd: Boolean = false,
    val showControlPanel: Boolean = true,
    val autoHideToolbar: Boolean = false,
    val autoHideDelay: Int = AutoHidePref.delayOptions.first(),
    val showClearScreenConfirmDialog: Boolean = true
)
