package unnamed

/** Per-pen-type settings over [prefsStore], each under the key keyFor(type, field). */
class PenTypeStore(val prefsStore: PenPrefsStore) {
    companion object {
        fun keyFor(type: PenType, field: String): String = "pen_${type.name}_$field"
    }
}
