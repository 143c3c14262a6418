package unnamed

import androidx.compose.ui.geometry.Size

/** Size's members as statics. */
object SizeUtils {
    fun width(size: Size): Float = size.width
}
