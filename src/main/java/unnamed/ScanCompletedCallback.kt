package unnamed

import android.media.MediaScannerConnection
import android.net.Uri

/** The media scan of a saved picture needs no follow-up. */
class ScanCompletedCallback : MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(path: String?, uri: Uri?) {}
}
