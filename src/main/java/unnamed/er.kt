package unnamed

import androidx.compose.ui.graphics.Color

/** Color's companion colours as raw values, as the decompiled callers pass them. */
object er {
    @JvmField val b: Long = Color.DarkGray.value.toLong()
    @JvmField val c: Long = Color.Gray.value.toLong()
    @JvmField val e: Long = Color.White.value.toLong()
    @JvmField val f: Long = Color.Red.value.toLong()
    @JvmField val i: Long = Color.Transparent.value.toLong()

    /** Color(value), from the raw value. */
    operator fun invoke(value: Long): Color = Color(value.toULong())

    fun b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    fun i(color: Long): String = Color(color.toULong()).toString()
}
