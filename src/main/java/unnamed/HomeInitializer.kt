package unnamed

import android.app.Activity

/**
 * Set-up that the home screen runs before its content: the board engine gets the application
 * context now, so boards restored before the drawing surface exists can be built.
 */
class HomeInitializer(activity: Activity) {
    init {
        BoardManager.getInstance().context = activity.applicationContext
    }
}
