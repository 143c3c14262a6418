/*
 * Forwards layout-direction reads and relative-padding writes to ViewCompat, with no state or
 * logic of its own.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

/** ViewCompat's layout-direction and relative-padding calls under the names InsetsListener uses. */
public final class ViewCompatHelper {
    public static final class LayoutDirectionImpl {
        public static int getLayoutDirection(View view) {
            return ViewCompat.getLayoutDirection(view);
        }

        /**
         * Start and end are resolved against the view's layout direction, so in right-to-left
         * layouts start maps to the right edge.
         */
        public static void setPaddingRelative(View view, int start, int top, int end, int bottom) {
            ViewCompat.setPaddingRelative(view, start, top, end, bottom);
        }
    }
}
