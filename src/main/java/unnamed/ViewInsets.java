/*
 * Exposes Material's relative-padding type, a right-to-left check and a listener shape for inset
 * handling; the check passes straight to ViewUtils.
 */
package unnamed;

import android.view.View;

import com.google.android.material.internal.ViewUtils;

/** Material's ViewUtils insets pieces under the names BottomAppBarInsetListener uses. */
public final class ViewInsets {
    public interface InsetsListener {
        /**
         * Takes the view, its insets and the padding recorded for it, and returns the insets to
         * pass on.
         */
        InsetsWrapper onApplyInsets(View view, InsetsWrapper insets, RelativePadding initialPadding);
    }

    /**
     * Adds only a public constructor over ViewUtils.RelativePadding.
     */
    public static class RelativePadding extends ViewUtils.RelativePadding {
        public RelativePadding(int start, int top, int end, int bottom) {
            super(start, top, end, bottom);
        }
    }

    public static boolean isLayoutRtl(View view) {
        return ViewUtils.isLayoutRtl(view);
    }
}
