package unnamed

import androidx.compose.ui.graphics.Color


/** The share icons' tint: none, they keep their own colours. */
val Color.Companion.ICON_TINT: Long get() = Color.Unspecified.value.toLong()

/** Color boxed from its packed value. */
fun ColorValue(value: Long): Color = Color(value.toULong())

val Color.Companion.SCRIM_BASE: Long get() = Color.Black.value.toLong()

/** Color.copy(alpha = [alpha]) on a packed value. */
fun Color.Companion.withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

fun Color.Companion.copy(color: Long, alpha: Float): Long = withAlpha(color, alpha)

fun Color.Companion.alpha(color: Long): Float = Color(color.toULong()).alpha
