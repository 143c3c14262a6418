package unnamed

import android.content.Context

/** The home screen's context handed to the file and save businesses. */
class HomeContext(val context: Context)
