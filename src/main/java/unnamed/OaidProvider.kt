/*
 * Combines unrelated roles: reading a device OAID, a lifecycle that reports readiness at once,
 * turning a wrapped byte payload into a byte-array resource, and writing a ByteBuffer to a file.
 * Only getOaid looks at kind. Kind 1 reads the identifier from a content provider row. Any other
 * kind goes through the shared OaidManager, which may load the value and register a content
 * observer for later changes. The other methods keep no state of their own.
 */
package unnamed

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteBuffer

class OaidProvider(@JvmField val kind: Int) : AdIdProvider, Lifecycle,
    Transcoder,
    Encoder {
    override fun getOaid(context: Context): String? {
        when (kind) {
            1 -> {
                // Kind 1 returns the named column from the first cursor row, or null when the
                // query yields no cursor or no rows; the cursor is closed before returning.
                val uri = Uri.parse("content://cn.nubia.provider.deviceid.dataid/oaid")
                val cursor = context.contentResolver.query(uri, null, null, null, null)
                if (cursor == null) {
                    return null
                } else {
                    var res: String? = null
                    if (cursor.moveToNext()) {
                        res = cursor.getString(cursor.getColumnIndex("device_ids_grndid"))
                    }
                    cursor.close()
                    return res
                }
            }

            else -> {
                // OaidManager.get and the initialized check run twice, and a false check at either
                // point returns null.
                OaidManager.get(context)
                if (OaidManager.initialized) {
                    OaidManager.get(context)
                    if (OaidManager.initialized) {
                        var oaid = OaidManager.oaid
                        // With no cached oaid, load(0, null) runs and the observer is set up
                        // before oaid is read again; if it is still null, null is returned.
                        if (oaid == null) {
                            OaidManager.load(0, null)
                            // Register once for updates of the vendor identifier.
                            if (OaidManager.observer == null) {
                                val appContext = OaidManager.appContext
                                OaidManager.observer = OaidObserver(OaidManager.manager, 0)
                                appContext.contentResolver.registerContentObserver(
                                    Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID"),
                                    true,
                                    OaidManager.observer,
                                )
                            }
                            oaid = OaidManager.oaid
                        }
                        return oaid
                    } else {
                        return null
                    }
                } else {
                    return null
                }
            }
        }
    }

    /**
     * Reports readiness synchronously since there is nothing to start; onStop likewise has nothing
     * to release.
     */
    override fun onStart(callback: ReadyCallback) {
        callback.onReady()
    }

    override fun onStop(callback: ReadyCallback) {}

    /**
     * Produces a ByteArrayResource holding the payload bytes from index 0 up to the buffer's
     * limit.
     */
    override fun transcode(resource: Resource<ResourceWrapper>, options: Options): Resource<ByteArrayResource> {
        val buffer = resource.get().source.payload.stream.toByteBuffer().asReadOnlyBuffer()
        // A view over the backing array is made only for a writable, array-backed buffer;
        // otherwise view stays null and the bytes are copied.
        val view: ByteArrayView?
        if (buffer.isReadOnly || !buffer.hasArray()) {
            view = null
        } else {
            val array = buffer.array()
            val arrayOffset = buffer.arrayOffset()
            val limit = buffer.limit()
            view = ByteArrayView(array, arrayOffset, limit)
        }
        var bytes: ByteArray
        // The backing array is reused without copying only when the view starts at offset 0 and
        // its limit equals the array's full length; every other case copies.
        if (view == null) {
            // Copying through a fresh read-only duplicate leaves the source buffer's position
            // untouched, and position(0) makes the copy start at the first byte whatever the
            // original position was.
            val copy = buffer.asReadOnlyBuffer()
            val data = ByteArray(copy.limit())
            (copy as Buffer).position(0)
            copy.get(data)
            bytes = data
        } else if (view.offset == 0 && view.limit == view.array.size) {
            bytes = buffer.array()
        } else {
            val copy = buffer.asReadOnlyBuffer()
            val data = ByteArray(copy.limit())
            (copy as Buffer).position(0)
            copy.get(data)
            bytes = data
        }
        return ByteArrayResource(bytes)
    }

    /**
     * Returns false only for an IOException from the write; data must be a ByteBuffer, since any
     * other type throws ClassCastException, which is not caught here.
     */
    override fun encode(data: Any, file: File, options: Options) = try {
        BufferFiles.write(data as ByteBuffer, file)
        true
    } catch (_: IOException) {
        false
    }
}
