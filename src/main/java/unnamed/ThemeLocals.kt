@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal

object ThemeLocals {
    @JvmField val colors: ProvidableCompositionLocal<ColorScheme> = LocalColorScheme
    @JvmField val localColors: ProvidableCompositionLocal<ColorScheme> = LocalColorScheme
}
