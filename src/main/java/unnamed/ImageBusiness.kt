package unnamed

import android.content.Context

/** Image export and share on the home screen, saving through [save]. */
class ImageBusiness(val context: Context, val save: SaveBusiness) {
    /** Whether the next exported picture carries the board's background. */
    var withBackground: Boolean = true
}
