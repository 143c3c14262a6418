/*
 * Exposes material3's internal LocalColorScheme as a_4; the file-level suppressions are what let
 * this code reach that internal member.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal

object xr {
    @JvmField val a_4: ProvidableCompositionLocal<ColorScheme> = LocalColorScheme
}
