/*
 * Emits the same label row as MovableScreenHintLambda1, or skips when nothing changed and the
 * composer can skip.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer

val MovableScreenHintLambda2: ColumnScope.(Composer, Int) -> Unit =
    { composer, i ->
        if ((i and 0x51) != 16 || !composer.skipping) {
            drawLabelRow(6, composer, "操作可移动屏幕")
        } else {
            composer.skipToGroupEnd()
        }
    }
