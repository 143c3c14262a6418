package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object SizeModifiers {
    fun fillMaxHeight(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

    fun fillAll(modifier: Modifier): Modifier = modifier.fillMaxSize()

    fun fillWidth(modifier: Modifier): Modifier = modifier.fillMaxWidth()

    /** Modifier.heightIn(min, max); bit 0 / bit 1 of [defaults] leave min / max unspecified. */
    fun boundedHeight(modifier: Modifier, min: Float, max: Float, defaults: Int): Modifier =
        modifier.heightIn(if (defaults and 1 == 0) min.dp else Dp.Unspecified, if (defaults and 2 == 0) max.dp else Dp.Unspecified)

    fun fixedWidth(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    fun fixedHeight(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    fun height(modifier: Modifier, height: Int): Modifier = modifier.height(height.dp)

    fun fixedSize(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    fun fillMaxWidth(modifier: Modifier?): Modifier = (modifier ?: Modifier).fillMaxWidth()

    fun fillMaxHeight(modifier: Modifier): Modifier = modifier.fillMaxHeight()

    fun fillMaxSize(modifier: Modifier): Modifier = modifier.fillMaxSize()

    fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    fun withSize(modifier: Modifier, size: Float): Modifier = size(modifier, size)

    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    fun width(modifier: Modifier, width: Int): Modifier = modifier.width(width.dp)
}

/** Modifier.widthIn(max = [max] dp). */
fun Modifier.widthAtMost(max: Float): Modifier = widthIn(max = max.dp)
