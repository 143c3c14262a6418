/*
 * Lets an activity forward its raw touch events to a single listener.
 */
package unnamed;

import android.view.MotionEvent;

public interface ActivityCallback {
    void onTouchEvent(MotionEvent event);
}
