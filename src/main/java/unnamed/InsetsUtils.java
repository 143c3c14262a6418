package unnamed;

import android.view.View;

/** An insets listener that also gets the view's padding as it was first laid out, and that padding. */
public final class InsetsUtils {
    public interface OnApplyInsetsListener {
        WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets, RelativePadding initialState);
    }

    public static final class RelativePadding {
        public int left;
        public int top;
        public int right;
        public int bottom;

        public RelativePadding(int left, int top, int right, int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }
    }
}
