package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer

/** CanvasDemoScreensKt's composable singletons under their shrunk name: GuideComposables' seven lambdas, in their order. */
object ov {
    @JvmField val a_4 = GuideComposables.GUIDE_CARD_LAMBDA_1
    @JvmField val b_3 = GuideComposables.GUIDE_CARD_LAMBDA_2
    @JvmField val c_5 = GuideComposables.GUIDE_CARD_LAMBDA_3
    @JvmField val d_3 = GuideComposables.GUIDE_CARD_LAMBDA_4
    @JvmField val e_3 = zone(GuideComposables.GESTURE_TIPS_LAMBDA)
    @JvmField val f_3 = zone(GuideComposables.MOVABLE_SCREEN_HINT_LAMBDA_1)
    @JvmField val g_2 = zone(GuideComposables.MOVABLE_SCREEN_HINT_LAMBDA_2)

    /** A zone's content as the Function3 (hp0) that drawZoneItem calls. */
    private fun zone(lambda: ComposableLambda) = object : hp0<ColumnScope, Composer, Int, Unit> {
        override fun B(p1: ColumnScope, p2: Composer, p3: Int) {
            lambda.invoke(p1, p2, p3)
        }
    }
}
