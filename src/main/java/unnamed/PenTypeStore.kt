package unnamed

/** Per-pen-type settings over [prefsStore], each under the key keyFor(type, field). */
class PenTypeStore(val prefsStore: PenPrefsStore) {
    /** The prefs file, as SavePenStateAction names it. */
    val storage: PenPrefsStore get() = prefsStore

    /** Writes what PenSettingsStore.loadPenState reads, then marks a saved state. */
    fun setPenState(state: PenState) {
        SavePenStateAction(this, state).savePenState()
    }

    fun saveColorPickerTab(tab: ColorPickerTab) {
        prefsStore.prefs.edit().putString("color_picker_tab", tab.name).apply()
    }

    fun saveFavoriteColors(colors: List<Int>) {
        prefsStore.prefs.edit().putString("favorite_colors", prefsStore.intListText(colors)).apply()
    }

    companion object {
        fun keyFor(type: PenType, field: String): String = "pen_${type.name}_$field"
    }
}
