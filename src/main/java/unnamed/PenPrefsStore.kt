package unnamed

import android.content.Context
import android.content.SharedPreferences

/** The pen settings file, doodle_pen_settings_prefs; int lists are kept as comma-separated text. */
class PenPrefsStore(context: Context) {
    val prefs: SharedPreferences =
        context.getSharedPreferences("doodle_pen_settings_prefs", Context.MODE_PRIVATE)

    /** The text [readIntList] reads back. */
    fun intListText(list: List<Int>): String = list.joinToString(",")

    fun saveCustomColors(key: String, colors: List<Int>) {
        prefs.edit().putString(key, intListText(colors)).apply()
    }

    fun readIntList(key: String, default: List<Int>): List<Int> {
        val text = prefs.getString(key, null) ?: return default
        return text.split(',').filter { it.isNotEmpty() }.map { it.toInt() }
    }
}
