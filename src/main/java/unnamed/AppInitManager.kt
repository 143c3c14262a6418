package unnamed

import android.content.Context

/**
 * The application-wide initialisation singleton that DoodleApplication creates once. It keeps the
 * application context for the start-up tasks (TaskRunnable).
 */
class AppInitManager {
    var appContext: Context? = null
        private set

    companion object {
        @JvmField
        var instance: AppInitManager? = null

        @JvmStatic
        fun init(context: Context) {
            instance?.appContext = context.applicationContext
        }
    }
}
