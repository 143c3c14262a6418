package unnamed

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object SizeModifiers {
    fun fillMaxWidth(modifier: Modifier): Modifier = modifier.fillMaxWidth()

    fun fillMaxHeight(modifier: Modifier): Modifier = modifier.fillMaxHeight()

    fun fillMaxSize(modifier: Modifier): Modifier = modifier.fillMaxSize()

    fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
}
