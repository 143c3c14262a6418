package unnamed

import android.content.Context
import android.os.Build
import android.os.Environment
import java.io.File

/** Folders the app writes pictures to: the shared storage below Android Q, the app's external files from Q on. */
object AppDirs {
    @JvmStatic
    fun getDirPath(context: Context, subDir: String): String {
        val root = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) Environment.getExternalStorageDirectory()
        else context.getExternalFilesDir(null) ?: context.filesDir
        val dir = File(root, subDir)
        dir.mkdirs()
        return dir.absolutePath
    }
}
