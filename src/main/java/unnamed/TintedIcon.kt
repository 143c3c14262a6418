package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** material3 Icon(imageVector, contentDescription, modifier, tint) with a packed tint (as [IconComposables.icon]). */
fun TintedIcon(
    imageVector: ImageVector, contentDescription: String?, modifier: Modifier, tint: Long, composer: Composer,
    changed: Int, defaults: Int
) = IconComposables.icon(imageVector, contentDescription, modifier, Color(tint.toULong()), composer, changed, defaults)
