package unnamed

import java.io.File

/** Writes data to a file; false when it can't. */
interface Encoder {
    fun encode(data: Any, file: File, options: Options): Boolean
}
