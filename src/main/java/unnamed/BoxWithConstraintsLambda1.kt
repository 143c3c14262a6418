/*
 * Content for a BoxWithConstraints scope that draws one marker, id 1 and size 20, placed right of
 * width()/2. It skips when the changed flags report nothing new and the composer can skip.
 */
package unnamed

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

val BoxWithConstraintsLambda1: BoxWithConstraintsScope.(Composer, Int) -> Unit =
    { composer, i ->
        val dirty = if ((i and 0xe) == 0) i or (if (composer.changed(this)) 4 else 2) else i
        if ((dirty and 0x5b) != 18 || !composer.skipping) {
            val width = width()
            // With width 300, x = 92/2 + 300/2 + 30 = 226 and y = 40.
            val half = 2f
            // 放在中心右侧的单个标记
            VerticalFeedbackHorizontalEraser(
                1,
                Modifier.offset(92 / half + width / half + 30, 40f),
                20f,
                composer,
                390,
                0
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
