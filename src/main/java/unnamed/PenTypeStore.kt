package unnamed

/** Per-pen-type settings over [prefsStore], each under the key keyFor(type, field). */
class PenTypeStore(val prefsStore: PenPrefsStore) {
    /** Writes what PenSettingsStore.loadPenState reads, then marks a saved state. */
    fun setPenState(state: PenState) {
        val editor = prefsStore.prefs.edit().putString("current_pen_type", state.currentPenType.name)
        for ((type, config) in state.penConfigs) {
            editor.putInt(keyFor(type, "color"), config.color)
                .putFloat(keyFor(type, "size"), config.size)
                .putInt(keyFor(type, "alpha"), config.alpha)
                .putString(keyFor(type, "custom_colors"), prefsStore.intListText(config.colors))
        }
        editor.putBoolean("has_saved_state", true).commit()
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
