/*
 * Adds the system window insets to the view's saved padding and applies it as relative padding,
 * putting the left and right insets on start and end according to layout direction.
 */
package unnamed;

import android.view.View;

public final class InsetsListener implements InsetsUtils.OnApplyInsetsListener {

    @Override
    public final WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper w, InsetsUtils.RelativePadding initialState) {
        // Only the bottom and side insets are added; the top padding stays as it was.
        initialState.bottom += w.getSystemWindowInsetBottom();
        boolean isRtl = ViewCompatHelper.LayoutDirectionImpl.getLayoutDirection(view) == View.LAYOUT_DIRECTION_RTL;
        int leftInset = w.getSystemWindowInsetLeft();
        int rightInset = w.getSystemWindowInsetRight();
        // In right-to-left layouts the relative start and end sides swap.
        initialState.left += isRtl ? rightInset : leftInset;
        initialState.right += isRtl ? leftInset : rightInset;
        // The padding object is changed in place, so the caller's copy holds the sums afterwards.
        ViewCompatHelper.LayoutDirectionImpl.setPaddingRelative(view, initialState.left, initialState.top, initialState.right, initialState.bottom);
        // The insets are returned unchanged.
        return w;
    }
}
