/*
 * Gives context-owning subclasses a way to write a value into SpHelper under a key, swallowing any
 * exception it throws.
 */
package unnamed

import android.content.Context

abstract class ContextHolder(val context: Context) {
    fun putSafely(obj: Any?, key: String) {
        try {
            SpHelper.put(this.context, key, obj)
        } catch (e: Exception) {
            // Errors are ignored.
        }
    }
}
