package unnamed;

import androidx.compose.foundation.ScrollState;

import kotlin.jvm.functions.Function0;

/** Makes a new scroll state at the given position (rememberScrollState's initializer). */
public final class ScrollInitializer implements Function0<ScrollState> {
    private final int initial;

    public ScrollInitializer(int initial) {
        this.initial = initial;
    }

    @Override
    public ScrollState invoke() {
        return new ScrollState(initial);
    }
}
