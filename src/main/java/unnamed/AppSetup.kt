package unnamed

import android.app.Application
import com.tool.baselib.BaseApplication

/** First step of the application's start: makes the application context reachable app-wide. */
object AppSetup {
    @JvmStatic
    fun init(application: Application) {
        BaseApplication.context = application.applicationContext
    }
}
