package unnamed;

import androidx.core.view.ViewPropertyAnimatorCompat;

/** ViewRecord under the name BottomAppBarInsetListener reads ViewSupport's map with. */
public final class PropertyAnimator extends ViewRecord {
    public PropertyAnimator(ViewPropertyAnimatorCompat animator) {
        super(animator);
    }
}
