package unnamed;

import kotlin.ResultKt;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

/** Kotlin stdlib statics merged under one name: the failed result a coroutine is resumed with and its check, coerceIn and roundToInt. */
public final class ph3 {
    private ph3() {
    }

    public static void b0(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static int B(int value, int minimumValue, int maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static float A(float value, float minimumValue, float maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static int V(float value) {
        return MathKt.roundToInt(value);
    }
}
