/*
 * Holds the theme mode as a state flow that is seeded once from the doodle_sp preferences. There
 * is one repository per process, made lazily on the first getInstance call.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** The theme setting, kept in the app's preference file under "theme_mode" (a ThemeMode name). */
class SettingsRepository private constructor(context: Context) {
    val preferences: SharedPreferences =
        context.applicationContext.getSharedPreferences("doodle_sp", Context.MODE_PRIVATE)

    /**
     * A missing stored name, or one that matches no ThemeMode entry, falls back to FOLLOW_SYSTEM.
     * The preference is read only here, at construction.
     */
    val themeMode = MutableStateFlow(
        ThemeMode.entries.firstOrNull { it.name == preferences.getString("theme_mode", null) }
            ?: ThemeMode.FOLLOW_SYSTEM
    )

    val themeChanges: Flow<ThemeMode> get() = themeMode

    companion object {
        @Volatile
        private var instance: SettingsRepository? = null

        @JvmStatic
        fun getInstance(context: Context): SettingsRepository = instance ?: synchronized(this) {
            // The second null check, made inside the lock, stops two racing threads from building
            // two instances; the contexts of later calls are ignored.
            instance ?: SettingsRepository(context).also { instance = it }
        }
    }
}
