/*
 * Forwards every Card argument to an.a unchanged, including the composer and the changed and
 * defaults masks; CardContainer makes the same call.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object Cards {
    /** material3 Card (as [an.a]). */
    fun card(
        modifier: Modifier?, shape: Shape?, colors: CardColors?, elevation: CardElevation?, border: BorderStroke?,
        content: Any, composer: Composer, changed: Int, defaults: Int
    ) = an.a(modifier, shape, colors, elevation, border, content, composer, changed, defaults)
}
