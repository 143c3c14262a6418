/*
 * Adds the system window insets to a view's relative padding, sets that padding on the view, and
 * then hands the insets and the padding to an optional delegate, whose result it returns. Each
 * side is added only when its flag is set. The left and right insets are mapped to start and end
 * according to the view's layout direction.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomappbar.BottomAppBar$c;

/**
 * Adds the window insets to the relative padding of a view, applies that padding
 * and then passes the insets on to the delegate, if any.
 */
public final class BottomAppBarInsetListener implements ViewInsets.InsetsListener {
    public final boolean applyBottomInset;
    public final boolean applyStartInset;
    public final boolean applyEndInset;

    public final ViewInsets.InsetsListener delegate;

    public BottomAppBarInsetListener(
            boolean applyBottomInset,
            boolean applyStartInset,
            boolean applyEndInset,
            BottomAppBar$c delegate) {
        this.applyBottomInset = applyBottomInset;
        this.applyStartInset = applyStartInset;
        this.applyEndInset = applyEndInset;
        this.delegate = delegate;
    }

    @Override
    public final InsetsWrapper onApplyInsets(
            View view, InsetsWrapper insets, ViewInsets.RelativePadding initialPadding) {
        // The padding object is changed in place, and the delegate receives the same object.
        if (applyBottomInset) {
            initialPadding.bottom += insets.getBottomInset();
        }

        boolean isRtl = ViewInsets.isLayoutRtl(view);

        if (applyStartInset) {
            // In RTL the left inset pads the end side; for example, a 24px left inset adds 24 to
            // end.
            if (isRtl) {
                initialPadding.end += insets.getLeftInset();
            } else {
                initialPadding.start += insets.getLeftInset();
            }
        }

        if (applyEndInset) {
            // In RTL the right inset pads the start side.
            if (isRtl) {
                initialPadding.start += insets.getRightInset();
            } else {
                initialPadding.end += insets.getRightInset();
            }
        }

        int paddingStart = initialPadding.start;
        int paddingTop = initialPadding.top;
        int paddingEnd = initialPadding.end;
        int paddingBottom = initialPadding.bottom;
        ViewSupport.impl.setPaddingRelative(view, paddingStart, paddingTop, paddingEnd, paddingBottom);
        ViewInsets.InsetsListener delegate = this.delegate;
        if (delegate != null) {
            // When a delegate exists, its result replaces the insets returned here.
            return delegate.onApplyInsets(view, insets, initialPadding);
        }
        return insets;
    }
}
