package unnamed

import android.content.Context
import org.json.JSONObject
import java.io.File
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Build metadata written into the installed package: a JSON object of strings ("channel",
 * "invite", …) kept as an ID-value pair of the APK Signing Block, which sits right before the
 * zip central directory (found through ZipDirectoryReader).
 */
object AppUtils {
    private const val META_ID = 0x71777777
    private const val BLOCK_MAGIC = "APK Sig Block 42"

    @JvmStatic
    fun getChannel(context: Context): String? = channel(context)

    @JvmStatic
    fun channel(context: Context): String? {
        val sourceDir = context.applicationInfo?.sourceDir ?: return null
        return readMetaMap(File(sourceDir))?.get("channel")
    }

    /** The metadata map, or null when the file is missing, not a zip or carries none. */
    @JvmStatic
    fun readMetaMap(file: File): Map<String, String>? {
        if (!file.isFile) return null
        return try {
            RandomAccessFile(file, "r").use { raf ->
                val centralDirectory = ZipDirectoryReader.readEndOfCentralDirectory(raf).centralDirectoryOffset
                if (centralDirectory < 32) return null
                val footer = ByteArray(24)
                raf.seek(centralDirectory - 24)
                raf.readFully(footer)
                val footerBuffer = ByteBuffer.wrap(footer).order(ByteOrder.LITTLE_ENDIAN)
                val blockSize = footerBuffer.getLong(0)
                if (String(footer, 8, 16, Charsets.US_ASCII) != BLOCK_MAGIC) return null
                if (blockSize < 24 || blockSize > centralDirectory - 8) return null
                val pairs = ByteArray((blockSize - 24).toInt())
                raf.seek(centralDirectory - blockSize)
                raf.readFully(pairs)
                val buffer = ByteBuffer.wrap(pairs).order(ByteOrder.LITTLE_ENDIAN)
                while (buffer.remaining() >= 12) {
                    val length = buffer.getLong()
                    if (length < 4 || length > buffer.remaining()) return null
                    val id = buffer.getInt()
                    val value = ByteArray((length - 4).toInt())
                    buffer.get(value)
                    if (id == META_ID) {
                        val json = JSONObject(String(value, Charsets.UTF_8))
                        return json.keys().asSequence().associateWith { json.optString(it) }
                    }
                }
                null
            }
        } catch (e: Exception) {
            null
        }
    }
}
