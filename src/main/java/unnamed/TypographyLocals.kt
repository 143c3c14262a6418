/*
 * All three locals are material3's LocalTypography itself, so a value provided under one name is
 * what the others read. The extension properties each pick one style from a Typography. The
 * suppressions let the file name material3's LocalTypography, which is not public.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Typography
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.text.TextStyle

object TypographyLocals {
    @JvmField val LocalTypography: ProvidableCompositionLocal<Typography> = androidx.compose.material3.LocalTypography
    @JvmField val localTypography: ProvidableCompositionLocal<Typography> = LocalTypography
    @JvmField val typeScale: ProvidableCompositionLocal<Typography> = LocalTypography
}

/** The typography's titleSmall. */
val Typography.titleStyle: TextStyle get() = titleSmall

/** The typography's bodyMedium. */
val Typography.bodyStyle: TextStyle get() = bodyMedium

/** The typography's labelLarge, a button's text style. */
val Typography.actionStyle: TextStyle get() = labelLarge
