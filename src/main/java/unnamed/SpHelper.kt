/*
 * Stores one value per key in a private preferences file and picks the typed put from the value's
 * runtime type. The getValue, putValue and putBoolean functions route to get and put.
 */
package unnamed

import android.content.Context

/**
 * The app's SharedPreferences store (file "doodle_sp"). A read takes its type from the default
 * value; a value stored under another type reads as that stored value.
 */
object SpHelper {
    private const val SP_NAME = "doodle_sp"

    private fun prefs(context: Context) = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)

    @JvmStatic
    fun get(context: Context, key: String, default: Any?): Any? {
        val prefs = prefs(context)
        // A missing key returns the caller's default unchanged, including a null default.
        if (!prefs.contains(key)) return default
        return prefs.all[key]
    }

    @JvmStatic
    fun put(context: Context, key: String, value: Any?) {
        val editor = prefs(context).edit()
        // A null value removes the key. A Double is stored as a Float and loses precision. Any
        // other type is stored as its toString() and later reads back as a String.
        when (value) {
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Double -> editor.putFloat(key, value.toFloat())
            else -> editor.putString(key, value.toString())
        }
        // The apply call updates the in-memory values at once and writes the file in the
        // background, so a get right after it sees the new value.
        editor.apply()
    }

    @JvmStatic
    fun getValue(context: Context, key: String, default: Any?): Any? = get(context, key, default)

    @JvmStatic
    fun putValue(context: Context, key: String, value: Any?) = put(context, key, value)

    @JvmStatic
    fun putBoolean(context: Context, key: String, value: Boolean) = put(context, key, value)
}
