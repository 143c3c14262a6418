/*
 * Column content that emits drawZoneSection, or skips when nothing changed and the composer can
 * skip.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer

val GuideCardLambda2: ColumnScope.(Composer, Int) -> Unit =
    { composer, i ->
        if ((i and 0x51) != 16 || !composer.skipping) {
            drawZoneSection(composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
