/*
 * Holds composable lambdas as static fields. Each is made once by createComposableLambda from a
 * lambda value, a fixed integer key and false.
 */
package unnamed

class GuideComposables {
    companion object {
        @JvmField
        val GUIDE_CARD_LAMBDA_1 = createComposableLambda(GuideCardLambda1, -1872605920, false)
        @JvmField
        val GUIDE_CARD_LAMBDA_2 = createComposableLambda(GuideCardLambda2, -314610999, false)
        /**
         * Entries 3 and 4 wrap BoxWithConstraints marker layouts, while the others take
         * ColumnScope content.
         */
        @JvmField
        val GUIDE_CARD_LAMBDA_3 = createComposableLambda(BoxWithConstraintsLambda1, 1572508283, false)
        @JvmField
        val GUIDE_CARD_LAMBDA_4 = createComposableLambda(BoxWithConstraintsLambda2, 198944492, false)
        @JvmField
        val GESTURE_TIPS_LAMBDA = createComposableLambda(GestureTipsLambda, 115664194, false)
        @JvmField
        val MOVABLE_SCREEN_HINT_LAMBDA_1 = createComposableLambda(MovableScreenHintLambda1, -861800853, false)
        @JvmField
        val MOVABLE_SCREEN_HINT_LAMBDA_2 = createComposableLambda(MovableScreenHintLambda2, 2097792714, false)
    }
}
