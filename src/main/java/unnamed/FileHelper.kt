package unnamed

import android.content.Context
import java.io.File

/** Cache files under the app's cache directory. */
object FileHelper {
    @JvmStatic
    fun getCachePath(context: Context, name: String): String = File(context.cacheDir, name).absolutePath

    @JvmStatic
    fun writeToFile(path: String, data: String) {
        File(path).writeText(data, Charsets.UTF_8)
    }
}
