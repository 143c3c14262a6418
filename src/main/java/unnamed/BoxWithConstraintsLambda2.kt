/*
 * Content for a BoxWithConstraints scope that draws three size-20 markers placed from width(). Two
 * sit at height 85 on either side of the center and one sits near the center at height 5. It skips
 * when nothing changed and the composer can skip.
 */
package unnamed

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

val BoxWithConstraintsLambda2: BoxWithConstraintsScope.(Composer, Int) -> Unit =
    { composer, i ->
        val dirty = if ((i and 0xe) == 0) i or (if (composer.changed(this)) 4 else 2) else i
        if ((dirty and 0x5b) != 18 || !composer.skipping) {
            val width = width()
            val half = 2f
            val center = width / half
            val size = 20f
            val modifier = Modifier
            // With width 300, center is 150 and spread is 60, so marker 1 has x = 150+60+20 = 230,
            // marker 2 has x = 150-60-40 = 50, and marker 3 has x = 140.
            val spread = 120 / half
            val top = 85f
            VerticalFeedbackHorizontalEraser(
                1,
                modifier.offset(center + spread + size, top),
                size,
                composer,
                390,
                0
            )

            VerticalFeedbackHorizontalEraser(
                2,
                modifier.offset(center - spread - 40, top),
                size,
                composer,
                390,
                0
            )

            // 中心点的
            VerticalFeedbackHorizontalEraser(
                3,
                modifier.offset(center - 10, 5f),
                size,
                composer,
                390,
                0
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
