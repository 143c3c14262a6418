package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke

/** DrawScope's members as statics, each handed on to the library. */
object DrawScopeExt {
    /**
     * DrawScope.drawLine; bit 4 of [defaults] leaves the cap at its default, bits 5-8 leave path
     * effect, alpha, colour filter and blend mode at theirs (the only ones taken here).
     */
    fun drawLine(scope: DrawScope, color: Color, start: Offset, end: Offset, strokeWidth: Float, cap: Int, defaults: Int) =
        scope.drawLine(color, start, end, strokeWidth,
            if (defaults and 16 != 0) Stroke.DefaultCap else listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)[cap])
}
