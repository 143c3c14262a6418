package unnamed

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel

/** The app's view models: an AndroidViewModel that hands out the application context. */
open class BaseViewModel(application: Application) : AndroidViewModel(application) {
    fun appContext(): Context = getApplication()

    fun context(): Context = getApplication()
}
