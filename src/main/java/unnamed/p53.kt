package unnamed

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

typealias p53 = Typography

val Typography.h: TextStyle get() = titleMedium

val Typography.k: TextStyle get() = bodyMedium
