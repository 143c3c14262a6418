package unnamed;

import androidx.core.view.ViewPropertyAnimatorCompat;

/** A view's property animator, as ViewSupport's map keeps it. */
public class ViewRecord {
    public final ViewPropertyAnimatorCompat animator;

    public ViewRecord(ViewPropertyAnimatorCompat animator) {
        this.animator = animator;
    }
}
