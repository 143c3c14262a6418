package unnamed

import java.nio.charset.Charset

/** kotlin.text.Charsets; a_5 is UTF_8. */
object vn {
    val a_5: Charset
        get() = Charsets.UTF_8
}
