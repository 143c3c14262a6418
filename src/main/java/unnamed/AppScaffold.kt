package unnamed

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

/**
 * The frame of each screen: the app's Material theme, dark or light as the stored theme setting
 * says (the system's night mode where it follows the system), and a full-window surface.
 */
@Composable
fun AppScaffold(content: @Composable () -> Unit) {
    val themeMode by SettingsRepository.getInstance(LocalContext.current).themeMode.collectAsState()
    val dark = when (themeMode) {
        ThemeMode.ON -> true
        ThemeMode.OFF -> false
        ThemeMode.FOLLOW_SYSTEM -> isSystemInDarkTheme()
    }
    MaterialTheme(colorScheme = if (dark) darkColorScheme() else lightColorScheme()) {
        Surface(modifier = Modifier.fillMaxSize(), content = content)
    }
}

/** The same frame around content written as a plain (Composer, changed) function. */
@Composable
@JvmName("AppScaffoldComposerContent")
fun AppScaffold(content: (Composer, Int) -> Unit) {
    AppScaffold(content = { content(currentComposer, 0) })
}
