/*
 * Holds one static weak map of views to animators and forwards padding and layout-direction calls
 * to ViewCompat. Impl is reached through the single shared impl instance, while Api17 and
 * Direction are called statically; none of them keeps state of its own.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

/** ViewCompat's statics under the names the copies use: its map of views' animators, relative padding and layout direction. */
public final class ViewSupport {
    /**
     * A WeakHashMap holds its keys weakly, so a view's entry goes away once nothing else holds
     * that view strongly.
     */
    public static final WeakHashMap<View, PropertyAnimator> animators = new WeakHashMap<>();
    /** The same map, as ViewReflectionHelper reads it. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final WeakHashMap<View, ViewRecord> viewRecords = (WeakHashMap) animators;
    public static final Impl impl = new Impl();

    public static class Impl {
        public void setPaddingRelative(View view, int start, int top, int end, int bottom) {
            ViewCompat.setPaddingRelative(view, start, top, end, bottom);
        }
    }

    /**
     * The start and end paddings belong to the leading and trailing edges, which swap sides when
     * the layout is right-to-left.
     */
    public static final class Api17 {
        public static int getPaddingStart(View view) {
            return ViewCompat.getPaddingStart(view);
        }

        public static int getPaddingEnd(View view) {
            return ViewCompat.getPaddingEnd(view);
        }

        public static void setPaddingRelative(View view, int start, int top, int end, int bottom) {
            ViewCompat.setPaddingRelative(view, start, top, end, bottom);
        }
    }

    /**
     * Layout direction comes back as ViewCompat's int constant, not as an enum.
     */
    public static final class Direction {
        public static int getLayoutDirection(View view) {
            return ViewCompat.getLayoutDirection(view);
        }
    }
}
