package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

/** The app's theme: the stored theme's frame (AppScaffold), whose colour scheme gives the colours the screens read as AppTheme.colors. */
@Composable
fun AppTheme(content: @Composable () -> Unit) = AppScaffold(content)

object AppTheme {
    val colors: AppColors
        @Composable @ReadOnlyComposable get() = MaterialTheme.colorScheme.let {
            AppColors(it.onSurface, it.onSurfaceVariant, it.surface, it.primary, it.onPrimary)
        }
}

class AppColors(
    val textPrimary: Color,
    val textSecondary: Color,
    val cardBackground: Color,
    val accent: Color,
    val onAccent: Color
)
