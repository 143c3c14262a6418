/*
 * Exposes material3's LocalTypography as a static field for reading or providing the current
 * Typography.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Typography
import androidx.compose.runtime.ProvidableCompositionLocal

object q53 {
    @JvmField val a_4: ProvidableCompositionLocal<Typography> = LocalTypography
}
