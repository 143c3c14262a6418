package unnamed

import android.content.Context

/** Auto-hiding of the home toolbars: on or off, and the delay in seconds before they hide. */
class AutoHidePref(context: Context) : ContextHolder(context) {
    fun isEnabled(): Boolean = SpHelper.get(context, "toolbar_auto_hide_enabled", false) as Boolean

    fun save(enabled: Boolean, key: String) = putSafely(enabled, key)

    fun getDelay(): Int = SpHelper.get(context, "toolbar_auto_hide_delay_seconds", delayOptions.first()) as Int

    companion object {
        val delayOptions = listOf(3, 5, 10)
    }
}
