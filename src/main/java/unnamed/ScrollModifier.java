/*
 * Supplies a modifier that scrolls content vertically or horizontally, driven by a ScrollState
 * that the caller also holds. It takes the form of a function of modifier, composer and changed
 * flags. The state, fling behaviour, reversal and axis are fixed when it is built, so each invoke
 * gives the same kind of scroll modifier chained onto the one passed in.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

/** The scroll modifier made in the composition: vertical or horizontal scrolling of the content by state. */
public final class ScrollModifier implements Function3<Modifier, Composer, Integer, Modifier> {
    private final ScrollState state;
    private final FlingBehavior flingBehavior;
    /**
     * When true, a scroll value of 0 shows the end of the content rather than its start.
     */
    private final boolean reverseScrolling;
    private final boolean isVertical;

    public ScrollModifier(ScrollState state, FlingBehavior flingBehavior, boolean reverseScrolling, boolean isVertical) {
        this.state = state;
        this.flingBehavior = flingBehavior;
        this.reverseScrolling = reverseScrolling;
        this.isVertical = isVertical;
    }

    @Override
    public Modifier invoke(Modifier modifier, Composer composer, Integer changed) {
        // The third argument true keeps scrolling enabled; composer and changed are not read, so
        // the result depends only on the four constructor values.
        return isVertical ? ScrollKt.verticalScroll(modifier, state, true, flingBehavior, reverseScrolling)
                : ScrollKt.horizontalScroll(modifier, state, true, flingBehavior, reverseScrolling);
    }
}
