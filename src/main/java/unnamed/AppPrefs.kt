package unnamed

import android.content.Context

/**
 * The app's per-feature preference holders, one instance per process. Each holder keeps the
 * application context that the SpHelper store is reached through.
 */
class AppPrefs private constructor(context: Context) {
    private val appContext = context.applicationContext

    val configStore = PrefStore(appContext)
    val contextHolder = PrefStore(appContext)
    val landscapeHolder = PrefStore(appContext)
    val controlPanelHolder = PrefStore(appContext)
    val clearScreenShowConfirmDialog = PrefStore(appContext)
    val scaleControlPanelVisible = PrefStore(appContext)
    val toolbarAutoHideDelay = PrefStore(appContext)
    val autoHidePref = AutoHidePref(appContext)
    val adPref = AdPref

    companion object {
        @Volatile
        private var prefs: AppPrefs? = null

        /** AppPrefs.holder.get(context) is the same lookup as AppPrefs.get(context). */
        val holder get() = this

        @JvmStatic
        fun getInstance(context: Context): AppPrefs = prefs ?: synchronized(this) {
            prefs ?: AppPrefs(context).also { prefs = it }
        }

        @JvmStatic
        fun instance(context: Context): AppPrefs = getInstance(context)

        @JvmStatic
        fun get(context: Context): AppPrefs = getInstance(context)
    }
}

/** A preference holder: writes go through SpHelper into the app's store. */
class PrefStore(context: Context) : ContextHolder(context) {
    val store: Context get() = context

    fun set(value: Any?, key: String) = putSafely(value, key)

    /** Whether clearing the screen asks for confirmation first (on until the user opts out). */
    fun showClearConfirmDialog(): Boolean = SpHelper.get(context, "clear_screen_show_confirm_dialog", true) as Boolean
}

/** The app has no ad SDK, so no ads are shown. */
object AdPref {
    fun isShowAd(): Boolean = false
}
