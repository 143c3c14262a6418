package unnamed

import kotlin.jvm.internal.Lambda

object DrawIconLambda : Lambda<Unit>(1), UnaryFunction<Any?,Unit> {
    override fun invoke(p1: Any?) {
        val scope: DrawScope = p1 as DrawScope
        val centerX = SizeUtils.width(scope.size()) / 2.0f
        val lineY = scope.dpToPx(50f)
        // For a 400 px wide scope at density 1: centerX 200, startX 246, endX 286.
        val startX = scope.dpToPx(92f) / 2 + centerX
        val endX = scope.dpToPx(40f) + startX
        DrawScopeExt.drawLine(
            scope,
            ComposeUtils.colorOf(4279938329L),
            ComposeUtils.offsetOf(endX, lineY),
            ComposeUtils.offsetOf(startX, lineY),
            scope.dpToPx(1.5f),
            0,
            496
        )
    }
}
