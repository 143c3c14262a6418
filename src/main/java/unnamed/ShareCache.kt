package unnamed

import android.content.Context
import java.io.File

/** The cache folder for pictures handed to a share. */
object ShareCache {
    @JvmStatic
    fun getTempDir(context: Context): File? = File(context.cacheDir, "share").takeIf { it.isDirectory || it.mkdirs() }
}
