/*
 * Keeps the view model's isDarkTheme setting in step with the theme mode flow from the settings
 * repository. invoke suspends while that flow is collected, and each emitted ThemeMode replaces
 * appSettings through copy. For FOLLOW_SYSTEM, the system night-mode flag is read only when a
 * value is emitted, so a later system change is not seen until the next emission.
 */
package unnamed

import android.content.res.Resources
import kotlinx.coroutines.flow.FlowCollector

class ObserveThemeChanges(
    val viewModel: SettingViewModel
) {
    suspend operator fun invoke() {
        viewModel.settingsRepository.themeChanges.collect(ThemeChangeCollector(viewModel))
    }

    class ThemeChangeCollector(
        val viewModel: SettingViewModel
    ): FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // Any emitted value that is not a ThemeMode throws ClassCastException here, which ends
            // the collection.
            val themeMode = value as ThemeMode
            val isDarkTheme = when (themeMode) {
                ThemeMode.ON -> true
                ThemeMode.OFF -> false
                ThemeMode.FOLLOW_SYSTEM -> {
                    val systemDarkTheme = (Resources.getSystem().configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK) == android.content.res.Configuration.UI_MODE_NIGHT_YES
                    systemDarkTheme
                }
            }
            val currentSettings = viewModel.state.value.appSettings
            viewModel.state.value = viewModel.state.value.copy(
                appSettings = currentSettings.copy(isDarkTheme = isDarkTheme)
            )
        }
    }
}
