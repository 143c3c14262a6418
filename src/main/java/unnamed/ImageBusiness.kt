package unnamed

import android.content.Context

/** Image export and share on the home screen, saving through [save]. */
class ImageBusiness(val context: Context, val save: SaveBusiness)
