package unnamed

import java.util.LinkedHashMap

/**
 * A ViewModel subclass holding an insertion-ordered map from arbitrary keys to values.
 */
class ExtrasHolder : ViewModel() {
    @JvmField
    val map = LinkedHashMap<Any, Any>()
}
