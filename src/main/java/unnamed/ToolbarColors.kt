package unnamed

import androidx.compose.ui.graphics.Color

// The toolbars' palette: a dark bar (the ink of the zoom panel) with light icons.
val ToolbarBackground = Color(0xE6353033)
val ToolbarBackgroundColor = ToolbarBackground
val ToolIconTint = Color.White
val ToolbarIconColor = ToolIconTint
val ToolSelectedBackground = Color(0x33FFFFFF)

/** The same palette as raw colour values, as the decompiled toolbars take them. */
object ToolbarColors {
    val toolbarBackground: Long = ToolbarBackground.value.toLong()
    val background: Long = toolbarBackground
    val iconTint: Long = ToolIconTint.value.toLong()
    val content: Long = iconTint
    val selectedBackground: Long = ToolSelectedBackground.value.toLong()
}
