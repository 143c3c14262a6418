package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** material3 Card(modifier, shape, colors, elevation, border, content) (as [an.a]). */
fun CardContainer(
    modifier: Modifier?, shape: Shape?, colors: CardColors?, elevation: CardElevation?, border: BorderStroke?,
    content: Any, composer: Composer, changed: Int, defaults: Int
) = an.a(modifier, shape, colors, elevation, border, content, composer, changed, defaults)
