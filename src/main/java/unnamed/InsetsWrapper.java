/*
 * Each getter reads one side of the wrapped insets' system-window insets: bottom, left or right,
 * with no getter for the top; the constructor wraps the given insets.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;

/** WindowInsetsCompat with the system-window insets under the names BottomAppBarInsetListener reads. */
public class InsetsWrapper extends WindowInsetsCompat {
    public InsetsWrapper(WindowInsetsCompat insets) {
        super(insets);
    }

    public int getBottomInset() {
        return getSystemWindowInsetBottom();
    }

    public int getLeftInset() {
        return getSystemWindowInsetLeft();
    }

    public int getRightInset() {
        return getSystemWindowInsetRight();
    }
}
