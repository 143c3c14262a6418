/*
 * Persists a PenState into SharedPreferences through the repository's storage. It writes the
 * current pen type name first. Then, for every pen type, it writes color, size, alpha and custom
 * colors under per-type keys from PenConfigRepository.keyFor, and last a saved flag.
 */
package unnamed

import android.util.Log

class SavePenStateAction(@JvmField val repository: PenConfigRepository, @JvmField val state: PenState) {
    fun savePenState(): Int {
        val storage = repository.storage
        storage.prefs.edit().putString("current_pen_type", state.currentPenType.name).apply()
        val penConfigs = state.penConfigs
        // Each value goes through its own edit().apply(), which updates the in-memory preferences
        // at once and writes to disk later; an empty penConfigs skips the loop but still sets the
        // flag.
        for ((key, value) in penConfigs) {
            val config = value
            val penType = key
            val penStorage = repository.storage
            val colorKey = PenConfigRepository.keyFor(penType, "color")
            penStorage.prefs.edit().putInt(colorKey, config.color).apply()
            val sizeKey = PenConfigRepository.keyFor(penType, "size")
            val prefs = penStorage.prefs
            prefs.edit().putFloat(sizeKey, config.size).apply()
            val alphaKey = PenConfigRepository.keyFor(penType, "alpha")
            prefs.edit().putInt(alphaKey, config.alpha).apply()
            val customColorsKey = PenConfigRepository.keyFor(penType, "custom_colors")
            penStorage.saveCustomColors(customColorsKey, config.customColors)
        }
        // The flag is written last and with commit, which writes synchronously, so it is set only
        // after every pen value was applied.
        repository.storage.prefs.edit().putBoolean("has_saved_state", true).commit()
        // Returns Log.d's result, the number of bytes logged; with two pen types the message ends
        // "configs=2 pen types".
        return Log.d(
            "PenConfigRepository",
            "PenState saved: currentType=" + state.currentPenType.displayName +
                    ", configs=" + penConfigs.size + " pen types",
        )
    }
}
