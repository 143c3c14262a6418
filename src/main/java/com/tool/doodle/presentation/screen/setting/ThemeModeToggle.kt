package com.tool.doodle.presentation.screen.setting

import unnamed.ThemeMode
import unnamed.ToolbarViewModel

class ThemeModeToggle(
    private val viewModel: ToolbarViewModel
) : Function1<Boolean, Unit> {

    override fun invoke(enabled: Boolean) {
        val mode = if (enabled) {
            ThemeMode.Dark
        } else {
            ThemeMode.Light
        }
        val repository = viewModel.settingsRepository
        // Set in memory first so the theme switches at once. apply() then writes the preference
        // asynchronously.
        repository.themeMode.value = mode
        // Stored under the enum constant's name, e.g. "ON" for Dark, so renaming a constant changes the
        // saved string.
        repository.preferences.edit().putString("theme_mode", mode.name).apply()
    }
}
